/*
 * Checks that the resource ids IOemDDP hands out through IOemWaycam name real resources of the
 * app. Each id table is walked by reflection, calling every public method of ILayoutId,
 * IDrawableId and IColorId and loading the resource it returns, so a method added to one of those
 * interfaces is covered without editing the loops. A second test checks that the document URLs
 * switch between Chinese and English pages with the locale and that each page exists in the
 * assets.
 */
package com.taldeza.oemddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zoulequan.base.oem.IColorId;
import com.zoulequan.base.oem.IDrawableId;
import com.zoulequan.base.oem.ILayoutId;
import com.zoulequan.base.oem.waycam.IOemWaycam;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IOemDDPTest {
    private final IOemWaycam oem = new IOemDDP();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyTableEntryLoadsFromTheAppsResources() throws Exception {
        ILayoutId layouts = oem.getLayoutId();
        int count = 0;
        // Each public method is invoked with no arguments and cast to Integer; a method that takes
        // parameters would make invoke throw.
        for (Method method : ILayoutId.class.getMethods()) {
            int id = (Integer) method.invoke(layouts);
            // The preferences id points at an XML preference file rather than a layout, so it is
            // parsed instead of inflated.
            if (id == layouts.phonepreferences()) {
                XmlResourceParser parser = context.getResources().getXml(id);
                // Events are skipped until the first start tag, which is the root element.
                while (parser.next() != XmlResourceParser.START_TAG) {
                    // skip to the root element
                }
                assertEquals("PreferenceScreen", parser.getName());
            } else {
                // Inflating against a parent with attachToRoot false gives the view its
                // LayoutParams without adding it to the FrameLayout.
                assertNotNull(method.getName(), LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
            }
            count++;
        }
        // The count pins ILayoutId at 18 methods, so adding or removing one means changing this
        // number.
        assertEquals(18, count);
        for (Method method : IDrawableId.class.getMethods()) {
            assertNotNull(method.getName(), context.getDrawable((Integer) method.invoke(oem.getDrawableId())));
        }
        assertNotNull(context.getDrawable(oem.getStartPage(context)));
        for (Method method : IColorId.class.getMethods()) {
            // getColor throws Resources.NotFoundException for an unknown id, so the bare call
            // still checks each color.
            context.getColor((Integer) method.invoke(oem.getColorId()));
        }
        assertFalse(context.getString(oem.getStringId().dialog_connect_content()).isEmpty());
        // The name must read "DDP", the title AppStartTest expects on the foreground notification.
        assertEquals("DDP", context.getString(oem.getNotificaionName()));
    }

    @Test
    public void documentsFollowTheLocaleAndExistInTheAssets() throws Exception {
        Context zh = localized(Locale.SIMPLIFIED_CHINESE);
        // The second context uses a French locale, and the checks below expect it to get the _en
        // pages, so locales other than Chinese fall back to English.
        Context en = localized(Locale.FRANCE);
        String[][] pages = {
                {oem.getUserAgreement(zh), oem.getUserAgreement(en)},
                {oem.getPrivacyPolicy(zh), oem.getPrivacyPolicy(en)},
                {oem.getConnectHelp(zh), oem.getConnectHelp(en)}};
        assertEquals("file:///android_asset/ddp_UserAgreement_cn.html", pages[0][0]);
        assertEquals("file:///android_asset/ddp_privacy_policy_en.html", pages[1][1]);
        for (String[] pair : pages) {
            assertFalse(pair[0], pair[0].endsWith("_en.html"));
            assertTrue(pair[1], pair[1].endsWith("_en.html"));
            for (String page : pair) {
                try (InputStream in = context.getAssets().open(page.substring("file:///android_asset/".length()))) {
                    assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<html"));
                }
            }
        }
    }

    private Context localized(Locale locale) {
        // The app's configuration is copied and only its locale changed, so the derived context
        // resolves resources for that locale without touching the application's own.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
