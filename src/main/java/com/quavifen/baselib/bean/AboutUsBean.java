package com.quavifen.baselib.bean;

public class AboutUsBean {
}
