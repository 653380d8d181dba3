/*
 * Freight results, one FreightBean per item, in a public list.
 */
package com.quavovo.entity;

import java.util.List;

/**
 * 运费的返回
 */
public class FreiBean extends StatusBean {
    public List<FreightBean> freightList;
}
