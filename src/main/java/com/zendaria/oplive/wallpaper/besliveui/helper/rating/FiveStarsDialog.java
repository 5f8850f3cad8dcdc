/*
 * Inflates a rating layout into an AlertDialog whose star tint, title and text come from the
 * public fields. build() reads those fields once, so they must be set before it is called.
 * Choosing a rating is checked against ratingThreshold and always dismisses the dialog. Not now
 * only closes it. Never stores disabled in this dialog's own preferences and never_show_rate_app
 * in SharedPreferenceUtil. build() only creates alertDialog; it doesn't show it.
 */
package com.zendaria.oplive.wallpaper.besliveui.helper.rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;

/**
 * Asks for a rating from one to five stars. A rating at or above ratingThreshold goes to the
 * app's store page (at once in forceMode); a lower one to an email to supportEmail. Never turns
 * the dialog off for good.
 */
public class FiveStarsDialog {

    public Context context;
    public String supportEmail;
    public SharedPreferences sharedPrefs;
    public AlertDialog alertDialog;

    public String title;
    public String rateText;
    public boolean forceMode;
    public int starColor;
    /**
     * Ratings are compared as floats, so with the default of 3, a 3.0 rating counts as high and a
     * 2.5 rating as low.
     */
    public int ratingThreshold = 3;
    public ReviewListener reviewListener;
    public NegativeReviewListener negativeReviewListener;
    public NeverRateAppListener neverRateListener;
    public NotNowListener notNowListener;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.sharedPrefs = context.getSharedPreferences("five_stars_dialog", Context.MODE_PRIVATE);
    }

    public void build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_five_stars, null);
        ((TextView) view.findViewById(R.id.tv_rate_text)).setText(rateText);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ratingBar.setProgressTintList(ColorStateList.valueOf(starColor));
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (rating >= ratingThreshold) {
                    // A high rating with forceMode off opens nothing, and the dialog just closes.
                    if (forceMode) {
                        // The market: URI names this app's own package, so the store page that
                        // opens is this app's.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                } else {
                    // ACTION_SENDTO with a mailto: URI keeps the choice to email apps, and the
                    // subject line is the app name.
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
                    email.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                    context.startActivity(email);
                }
                // alertDialog is assigned only after this listener is created, but the listener
                // runs only when the user touches the stars of a dialog that is already showing.
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(R.string.not_now, null)
                .setNeutralButton(R.string.never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sharedPrefs.edit().putBoolean("disabled", true).apply();
                        SharedPreferenceUtil.getInstance().editor.putBoolean("never_show_rate_app", true);
                        SharedPreferenceUtil.getInstance().editor.commit();
                    }
                })
                .create();
    }
}
