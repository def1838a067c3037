package com.quavifen.jiaotonganquanketang;

/**
 * Id는 DataBind의 변수
 */

public class BindingIds {

    /**
     * Must stay equal to the "_all" key 0 in DataBinderMapperImpl.
     */
    public static final int ALL = 0;

}
