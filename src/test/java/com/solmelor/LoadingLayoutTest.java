package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelor.base.JSONParseLayout;
import com.solmelor.data.StaticParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JSONParseLayout.decodeJSONLayout() builds the progress dialog's layout from each res/0x/loading.json. */
@RunWith(RobolectricTestRunner.class)
public class LoadingLayoutTest {

	@Test
	public void decodeJSONLayoutBuildsLoadingLayout() {
		StaticParameter.screen_width = 1280;
		StaticParameter.screen_height = 720;
		for (String dir : new String[] { "01", "02", "03" }) {
			RelativeLayout layout = (RelativeLayout) new JSONParseLayout(RuntimeEnvironment.getApplication())
					.decodeJSONLayout("res/" + dir + "/loading.json");
			List<Class<?>> kinds = new ArrayList<Class<?>>();
			for (int i = 0; i < layout.getChildCount(); i++) {
				kinds.add(layout.getChildAt(i).getClass());
			}
			assertEquals(dir, Arrays.asList(ImageView.class, ImageView.class, Button.class, TextView.class), kinds);
			assertNotNull(dir, ((ImageView) layout.getChildAt(0)).getDrawable());
			assertEquals(dir, 400, layout.getChildAt(0).getLayoutParams().width);
			assertEquals(dir, StaticParameter.loading, ((TextView) layout.getChildAt(3)).getText().toString());
		}
	}
}
