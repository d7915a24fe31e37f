/*
 * Adds an id, icon resource, description, button text and trigger flag to a VitroConfig entry, and
 * maps the id to a tracking key string.
 */
package com.daldania.fastcleaner.model;

public class HomeResultConfig extends VitroConfig{


    public int id;
    /**
     * Stays 0 until assigned, and 0 is never a valid Android resource id.
     */
    public int resID = 0;
    public String desc="";
    public String btnText="";
    public boolean isTrigger;

    /**
     * The title is passed to VitroConfig; the other fields keep their defaults until they are set.
     */
    public HomeResultConfig(int id, String title) {
        super(title);
        this.id = id;
    }

    /**
     * Maps ids 1 to 10 to tracking keys. Any other id gives an empty string.
     */
    public String getUserPosition() {
        String userPosition = "";
        switch (id) {
            // Keys are returned exactly as written, so callers matching on them must use this
            // spelling, including the keys for 6 and 9, which have no underscore after "key".
            case 1:
                userPosition = "vitro_home_key_garbage";
                break;
            case 2:
                userPosition = "vitro_home_key_virus_risk";
                break;
            case 3:
                userPosition = "vitro_home_key_ram_speed_up";
                break;
            case 4:
                userPosition = "vitro_home_key_cpu_cooling";
                break;
            case 5:
                userPosition = "vitro_home_key_virus_shear_plate";
                break;
            case 6:
                userPosition = "vitro_home_keynotify";
                break;
            case 7:
                userPosition = "vitro_home_key_garbage_apk";
                break;
            case 8:
                userPosition = "vitro_home_key_garbage_img";
                break;
            case 9:
                userPosition = "vitro_home_keywifi";
                break;
            case 10:
                userPosition = "vitro_home_key_wx_clean";
                break;
        }
        return userPosition;
    }
}
