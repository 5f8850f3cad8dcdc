package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK: the mediation adapter creator (no adapters here). */
public class zzbvn {
}
