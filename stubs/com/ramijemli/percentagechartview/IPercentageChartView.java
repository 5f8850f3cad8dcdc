package com.ramijemli.percentagechartview;

/** Stand-in for PercentageChartView (not served): what a renderer asks of its chart. */
public interface IPercentageChartView {
    void postInvalidateOnAnimation();
}
