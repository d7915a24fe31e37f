package com.daldania.fastcleaner.model;

/**
 * The registration answer: the user's token, "&lt;user id&gt;.&lt;secret&gt;" (read by TokenUtils).
 */
public class LoginInfo {

    public String token;

    public String getToken() {
        return token;
    }
}
