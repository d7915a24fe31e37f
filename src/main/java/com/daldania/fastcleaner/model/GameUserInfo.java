/*
 * Holds a user's coin balance and VIP state and builds short display strings from them. vip_expire
 * is in seconds: getTitleDesc multiplies it by 1000 before formatting, and isVip compares it with
 * a seconds value.
 */
package com.daldania.fastcleaner.model;

import com.daldania.fastcleaner.common.utils.TimeUtils;

public class GameUserInfo {


    public long vip_expire;

    public int coin;

    public long vip_exchange_coin;

    public long vip_exchange_time;

    public GameInfo game;




    public GameUserInfo() {
    }

    public String getTitleDesc(){
        String desc ;
        // Zero means no VIP record, so the coin balance is shown instead of an expiry line.
        if(vip_expire == 0) {
            desc = "我的金币:" + coin;
        }else {
            desc =(!isVip() ?"已过期 ":"有效期截止至 ")+TimeUtils.longToStrMMDDHH(vip_expire * 1000);
            desc = "<font color= '#FFC66D'>"+desc+"</font>";
        }

        return desc;
    }

    public String getExchangeCoin() {
        return  "需"+vip_exchange_coin+"金币";
    }

    public String getVipDayDesc() {
        return  vip_exchange_time+"天VIP"+"<font color= '#F3CF9E'>免广告权益</font>";
    }

    public boolean isVip(){
        // The smaller of the two clocks is used, so whichever clock is behind decides. VIP then
        // requires vip_expire to be positive and strictly later than that second.
        long timeSecond = TimeUtils.getLongCurrentTime()/1000;
        long lang = System.currentTimeMillis()/1000;
        timeSecond = timeSecond>lang ? lang : timeSecond;
        return vip_expire > 0 && vip_expire-timeSecond>0 ;
    }


}
