package com.quavifen.baselib.bean;

/** A news row: the same fields as InfoBean. */
public class NewsBean extends InfoBean {
}
