/*
 * Checks that loadDataFromAssets gives null for an asset that is not there and that every shipped
 * riddle has a non-empty subject, answer and tips.
 */
package ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavonex.gameproject.bean.DataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void missingAssetGivesNullAndShippedRiddlesAreComplete() {
        Context context = ApplicationProvider.getApplicationContext();
        assertNull(ConfigLoader.loadDataFromAssets(context, "missing.json"));

        for (DataBean bean : ConfigLoader.loadDataFromAssets(context, "dengmi.json")) {
            // A null field would throw NullPointerException here rather than fail the assertion.
            assertFalse(bean.getSubject().isEmpty() || bean.getCorrectStr().isEmpty() || bean.getTips().isEmpty());
        }
    }
}
