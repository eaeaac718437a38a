/*
 * Holds the permission name used by the push service for this package.
 */
package com.lanveria.kwxmj.egame;

public final class Manifest { 
    public static final class permission { 
        public static final String egame="getui.permission.GetuiService.com.lanveria.kwxmj.egame";
    } 
}
