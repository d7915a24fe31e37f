/*
 * Top-level row of an expandable list from the BaseRecyclerViewAdapterHelper library: the base
 * class holds its OnelevelGarbageInfo children and expanded state, while getLevel and getItemType
 * tell the adapter this is the header level and layout.
 */
package com.daldania.fastcleaner.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The group of one GarbageType: the expandable header above its OnelevelGarbageInfo rows.
 */
public class GarbageHeaderInfo extends AbstractExpandableItem<OnelevelGarbageInfo> implements MultiItemEntity {
    public static final int ITEM_TYPE = 0;

    private GarbageType garbagetype;
    /**
     * Stored flag only: nothing here derives it from the children's selection or pushes it to
     * them.
     */
    private boolean allchecked;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public GarbageType getGarbagetype() {
        return garbagetype;
    }

    public void setGarbagetype(GarbageType garbagetype) {
        this.garbagetype = garbagetype;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }
}
