package com.zendaria.oplive.wallpaper.besliveui.helper.rating;

/**
 * Declares no callbacks: the dialog handles this choice itself.
 */
public interface NegativeReviewListener {
}
