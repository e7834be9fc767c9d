package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b16 (the data-binding compiler would generate it). */
public class CardMediaB16BindingImpl extends LayoutBindingImpl {
    public CardMediaB16BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
