package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b14 (the data-binding compiler would generate it). */
public class CardMediaB14BindingImpl extends LayoutBindingImpl {
    public CardMediaB14BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
