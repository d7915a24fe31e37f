package com.daldania.fastcleaner.model;

/**
 * The weather of the device's place as the server answers it: temperature (tmp, °C), condition
 * text, city and the link of the weather page.
 */
public class WeatherInfo {
    public String city;
    public String tmp;
    public String cond_txt;
    public String link;

    public String getCity() {
        return city;
    }
}
