package app.pdf.ui;

import android.content.Intent;

import app.bookmark.ui.DataItem;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainList;

import e.d.b.a.a.l;
import e.d.b.a.a.m;

/**
 * Callback subclass of c_2 that HomeFragment registers on the l instance it builds for a unit
 * entry; it keeps that instance, the fragment and the tapped item.
 */
public class UnitAdCallback extends e.d.b.a.a.c_2 {
    public final l interstitialAd;
    public final HomeFragment fragment;
    public final DataItem item;
    public UnitAdCallback(HomeFragment fragment, DataItem item, l interstitialAd){
        this.fragment = fragment;
        this.item = item;
        this.interstitialAd = interstitialAd;
    }
    @Override
    public void z() {
        // Calls f on the same instance HomeFragment created.
        interstitialAd.f();

    }

    @Override
    public void t(m error) {
        // Opens MainList with the item title as Type, like HomeFragment's default branch;
        // requireActivity throws if the fragment is no longer attached.
        Intent intent = new Intent(fragment.requireActivity(), MainList.class);
        intent.putExtra("Type", item.title);
        fragment.startActivity(intent);
    }
    @Override
    public void m(){
        // Does the same navigation as t, so both paths end on MainList.
        Intent intent = new Intent(fragment.requireActivity(), MainList.class);
        intent.putExtra("Type", item.title);
        fragment.startActivity(intent);
    }
}
