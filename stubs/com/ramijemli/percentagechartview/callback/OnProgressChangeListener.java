package com.ramijemli.percentagechartview.callback;

/** Stand-in for PercentageChartView (not served): told each new progress value. */
public interface OnProgressChangeListener {
    void a(float progress);
}
