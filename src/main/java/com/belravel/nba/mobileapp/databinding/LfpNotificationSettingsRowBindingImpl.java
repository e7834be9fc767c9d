package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_notification_settings_row (the data-binding compiler would generate it). */
public class LfpNotificationSettingsRowBindingImpl extends LayoutBindingImpl {
    public LfpNotificationSettingsRowBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
