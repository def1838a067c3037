// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): not served by the registries here.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    /** Result extra: the picked files' paths (ArrayList<String>). */
    public static final String RESULT_INFO = "paths";
}
