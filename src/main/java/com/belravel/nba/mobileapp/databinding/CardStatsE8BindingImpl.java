package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_stats_e8 (the data-binding compiler would generate it). */
public class CardStatsE8BindingImpl extends LayoutBindingImpl {
    public CardStatsE8BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
