package com.belravel.nba.mobileapp.databinding;

/** Binding of layout media_carousel_card (the data-binding compiler would generate it). */
public class MediaCarouselCardBindingImpl extends LayoutBindingImpl {
    public MediaCarouselCardBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
