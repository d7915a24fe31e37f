package com.daldania.ad.model;

import java.util.List;

/**
 * The ad config of one position.
 */
public class NetAdInfo {
    public int position;
    public List<Aggregation> aggregation;
}
