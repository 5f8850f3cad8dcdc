/*
 * Holds one constant array of three integer attribute resource ids.
 */
package com.zendaria.oplive.wallpaper;

public final class R$styleable {
    public static final int[] attrIds = {2130903100, 2130903101, 2130903364};
}
