/*
 * Helpers for formatting text shown in the UI and logs, split into a few independent groups. Byte
 * counts become a number and a unit (B, KB, MB or GB), either written into two TextViews or joined
 * into one string. Other helpers round doubles, render HTML, check phone numbers, SMS codes and ID
 * numbers against regexes, build short random name lists from a fixed pool, strip characters, and
 * split long log messages into chunks. No state is shared except the static names array.
 */
package com.daldania.fastcleaner.common.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.RandomUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Pool that getNamesDesc and getNamesDesc2 index into; both read the first entries of an index
     * array sized to this pool, so the pool needs at least three entries for getNamesDesc.
     */
    public static String[] names = new String[] { "李娜", "张丽", "唐美", "嘉怡", "嘉琪", "俊杰", "在水一方", "张伟", "知足常乐", "岁月静好"};


    /**
     * 文件大小显示转换
     * 1GB = 1024MB,即1024 1024 1024 B（即左移三次1024）
     *
     * @param sizeTextView
     * @param unitTextView
     * @param size
     */
    public static void changeSize2String(TextView sizeTextView, TextView unitTextView, long size) {
        // "0.0" is used for KB and MB, and "0.00" only for GB, so gigabyte values keep one more
        // decimal place.
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormat fnum2 = new DecimalFormat("0.00");
        String gb = "GB";
        String mb = "MB";
        String kb = "KB";
        String b = "B";


        String fileSizeString = "";
        String unit = "";
        // Zero or negative sizes show as "0" with unit MB rather than B, so an empty result reads
        // as "0 MB".
        if (size <= 0) {
            //empty
            fileSizeString = String.valueOf(0);
            unit = mb;
        } else if (size < 1024) {//小于1KB
            fileSizeString = String.valueOf(size);
            unit = b;
        } else if (size < (1024 << 10)) {//小于1MB
            // Example: 1536 bytes gives 1536 / 1024 = 1.5, shown as "1.5" KB.
            float fsize = ((float) size) / 1024;
            fileSizeString = fnum.format(fsize);
            unit = kb;
        } else if (size < (1024 << 20)) {//小于1GB
            // Shifting right by 10 drops the leftover bytes before dividing. Example: 5,000,000 >>
            // 10 = 4882, and 4882 / 1024 ≈ 4.767, shown as "4.8" MB.
            long fnumSize = (size >> 10);
            float fsize = ((float) (fnumSize)) / 1024;
            fileSizeString = fnum.format(fsize);
            unit = mb;
        } else {
            // Example: 3,000,000,000 >> 20 = 2861, and 2861 / 1024 ≈ 2.794, shown as "2.79" GB.
            long fnumSize = (size >> 20);
            float fsize = ((float) (fnumSize)) / 1024;
            fileSizeString = fnum2.format(fsize);
            unit = gb;
        }
        sizeTextView.setText(fileSizeString);
        //长度单位
        unitTextView.setText(unit);
    }

    /**
     * HTML 代码转 text
     *
     */
    public static Spanned convertHtmlSpanned(String htmlCode) {
        Spanned spanned = null;
        try {
            // From API 24 (N) on, the two-argument fromHtml with legacy mode is used; older
            // releases only have the one-argument form. Any exception leaves the result null, so
            // callers must handle a null Spanned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                spanned = Html.fromHtml(htmlCode, Html.FROM_HTML_MODE_LEGACY);
            }else{
                spanned = Html.fromHtml(htmlCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spanned;
    }


    /**
     * Uses the same thresholds and rounding as changeSize2String but returns number and unit
     * joined by a hyphen, e.g. 1536 gives "1.5-KB" and 0 gives "0-MB". Callers split on "-" to get
     * both parts.
     */
    public static String resultSize2String(long size) {
        DecimalFormat fnum = new DecimalFormat("0.0");
        DecimalFormat fnum2 = new DecimalFormat("0.00");
        String gb = "GB";
        String mb = "MB";
        String kb = "KB";
        String b = "B";


        String fileSizeString = "";
        String unit = "";
        if (size <= 0) {
            //empty
            fileSizeString = String.valueOf(0);
            unit = mb;
        } else if (size < 1024) {//小于1KB
            fileSizeString = String.valueOf(size);
            unit = b;
        } else if (size < (1024 << 10)) {//小于1MB
            float fsize = ((float) size) / 1024;
            fileSizeString = fnum.format(fsize);
            unit = kb;
        } else if (size < (1024 << 20)) {//小于1GB
            long fnumSize = (size >> 10);
            float fsize = ((float) (fnumSize)) / 1024;
            fileSizeString = fnum.format(fsize);
            unit = mb;
        } else {
            long fnumSize = (size >> 20);
            float fsize = ((float) (fnumSize)) / 1024;
            fileSizeString = fnum2.format(fsize);
            unit = gb;
        }

        return fileSizeString +"-" +unit;
    }


    public static String getDoubleNum(double num) {
        // Exactly zero returns null instead of "0.0", so callers can tell a zero value from a
        // formatted one.
        if (num == 0) return null;
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }


    public static String getTwoDecimalNum(double num) {
        // Like getDoubleNum but with two decimals; zero again returns null.
        if (num == 0) return null;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }




    public static boolean isPhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
         // Accepts 11 digits: one of the listed three-digit prefixes followed by exactly eight
         // more digits. Empty or null input returns false before the regex runs.
         String PHONE_REG = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9]))\\d{8}$";
        return match(PHONE_REG, phone);
    }


    /**
     * 验证信息
     *
     */
    public static boolean isMsgCode(String msgCode) {
        if (TextUtils.isEmpty(msgCode)) {
            return false;
        }
        // A verification code must be 4 to 6 digits and nothing else.
        String MSG_CODE = "^\\d{4,6}$";
        return match(MSG_CODE, msgCode);
    }

    /**
     * 判断是否为 正确的 身份证号码
     *
     */
    public static boolean isIDCard(String idCardNo) {
        // Matches an 18-character ID: a six-digit region code not starting with 0, a year starting
        // with 18, 19 or 2x/3x, a month, a day, three digits, and a final digit or X/x. Unlike the
        // other checks, there is no empty or null guard here.
        String IDCardRegex = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        return idCardNo.matches(IDCardRegex);
    }


    /**
     * 通用match方法
     *
     * @param regex regex
     * @param text  text
     * @return
     */
    public static boolean match(String regex, String text) {
        // The pattern is compiled on every call, and matches() requires the whole text to fit, not
        // just part of it.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }




    public static String getNamesDesc(){
        StringBuilder desc = new StringBuilder();
        // Joins three pool entries, picked by the first three positions of the index array, with
        // "、" and ends with "...".
        int[] index = RandomUtils.getSequence(names.length);
        desc.append(names[index[0]]).append("、").append(names[index[1]]).append("、").append(names[index[2]]).append("...");
        return desc.toString();
    }

    public static String getNamesDesc2(){
        StringBuilder desc = new StringBuilder();
        // Same as getNamesDesc, but with two names.
        int[] index = RandomUtils.getSequence(names.length);
        desc.append(names[index[0]]).append("、").append(names[index[1]]).append("...");
        return desc.toString();
    }

    public static String replaceSpace(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        // Removes only ASCII spaces; tabs, newlines and full-width spaces stay. Null or empty
        // input gives "".
        str = str.replaceAll(" ", "");
        return str;
    }

    public static String stringReplace(String content){
        // Removes every double-quote character.
        content = content.replace("\"", "");
        return content;
    }
    public static void logcat(String content){
        // Output is split into 3072-character chunks logged in order. Example: 7000 characters
        // give two chunks of 3072 and a final one of 856.
        if(content.length() > 3072){
            while (content.length() > 3072) {
                String logContent = content.substring(0, 3072);
                content = content.substring(3072);
                CommonLog.e(logContent);
            }
            CommonLog.e(content);

        }else{
            CommonLog.e(content);
        }
    }

}
