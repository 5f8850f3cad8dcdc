package com.ramijemli.percentagechartview;

import android.content.Context;
import android.view.View;

import com.ramijemli.percentagechartview.callback.OnProgressChangeListener;

/** Stand-in for PercentageChartView (not served): a chart view; e is its progress listener. */
public class PercentageChartView extends View implements IPercentageChartView {
    public OnProgressChangeListener e;

    public PercentageChartView(Context context) {
        super(context);
    }
}
