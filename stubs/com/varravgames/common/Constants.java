// Stand-in for the common library's constants.
package com.varravgames.common;

public class Constants {

    public enum AD_WHERE {
        NEW_VER_NOTICE;

        public int getId() {
            return ordinal();
        }
    }
}
