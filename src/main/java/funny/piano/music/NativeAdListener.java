/*
 * When a() receives the native ad object, it builds a styles object through new a_3().a() with
 * nothing else set, applies it to QuitActivity's my_template view and hands that view the ad. The
 * activity layout must contain my_template, or findViewById returns null and the calls throw.
 */
package funny.piano.music;

import com.google.android.ads.nativetemplates.TemplateView;

class NativeAdListener implements com.google.android.gms.ads.formats.j.a_2 {
    final QuitActivity activity;

    NativeAdListener(QuitActivity quitActivity) {
        this.activity = quitActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.formats.j nativeAd) {
        com.google.android.ads.nativetemplates.a_2 styles = new com.google.android.ads.nativetemplates.a_2.a_3().a();
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
