/*
 * Supplies the title, button text, description and icon for a home-screen guide card. Only the
 * virus type has content; every text getter returns an empty string while type is left at its
 * default of -1.
 */
package com.daldania.fastcleaner.model;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.MainHelper;

public class HomeGuideInfo {

    public static final int TYPE_VIRUS=0;
    public int type =-1;
    public int virusAmount;

    public String getTitle(){
        return type== TYPE_VIRUS ? "病毒查杀": "";
    }

    public String getBtnDesc() {
        return type== TYPE_VIRUS ? "立即查杀": "";
    }

    public String getDesc() {
        // The count is read from MainHelper at call time, and virusAmount plays no part here.
        return type== TYPE_VIRUS ? "发现<font color= '#FD0300'>"+MainHelper.getVirusKillingCount()+"个</font>风险，手机失去保护！" : "";
    }

    public int getVirusAmount() {
        return virusAmount;
    }

    public void setVirusAmount(int virusAmount) {
        this.virusAmount = virusAmount;
    }

    public int getIconRes() {
        return R.drawable.monitor_icon_virus_amount_ic;
    }
}
