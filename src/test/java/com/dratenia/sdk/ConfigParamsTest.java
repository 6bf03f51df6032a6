/*
 * Reads params through GCSdk and directly through ConfigParams. The channel-suffixed key wins,
 * missing keys give empty text or 0, and parseMap and getArray cope with malformed text.
 */
package com.dratenia.sdk;

import static com.dratenia.sdk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dratenia.sdk.data.ConfigParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 3, reading params, and the ConfigParams rules under it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigParamsTest {
	@Test
	public void gameReadsParamsChannelKeyFirst() throws Exception {
		// node_ctrl:test wins over node_ctrl because the channel is test (StartTest checks this),
		// so splash reads 1.
		config("ad_ctrl", "{banner_refresh=20} {bad=2x}",
				"node_ctrl:test", "{splash=1}", "node_ctrl", "{splash=0}");
		GCSdk.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
		assertTrue(waitFor(() -> GCSdk.getServerParams("ad_ctrl", "banner_refresh").equals("20"), 3000));
		assertEquals(20, GCSdk.getServerParamsExe("ad_ctrl", "banner_refresh"));
		assertEquals("1", GCSdk.getServerParams("node_ctrl", "splash"));
		// A missing key reads as empty text, while the int reader gives 0 for bad text and for an
		// unknown group.
		assertEquals("", GCSdk.getServerParams("ad_ctrl", "missing"));
		assertEquals(0, GCSdk.getServerParamsExe("ad_ctrl", "bad"));
		assertEquals(0, GCSdk.getServerParamsExe("no_group", "exe"));
	}

	@Test
	public void parseMapAndGetArray() throws Exception {
		// Only well-formed {key=value} pieces count. junk, {=z} and {c} are dropped, a value keeps
		// everything after the first =, and a repeated key keeps its later value, so m yields a=2
		// and b=x=y.
		fetch("m", "junk {a=1} {b=x=y} {=z} {c} {a=2}", "node", "{ngsTime=interval:2|delay:200-500|type:ngs}",
				"stray", "{a=1} x} {b=2}");
		Map map = ConfigParams.parseMap("m");
		assertEquals(2, map.size());
		assertEquals("2", map.get("a"));
		assertEquals("x=y", map.get("b"));
		// A stray closing brace between pieces loses neither pair.
		assertEquals(2, ConfigParams.parseMap("stray").size());
		assertArrayEquals(new String[] {"interval:2", "delay:200-500", "type:ngs"},
				ConfigParams.getArray("node", "ngsTime"));
		// A key absent from the group gives an empty array, not null.
		assertEquals(0, ConfigParams.getArray("node", "exit").length);
	}

	@Test
	public void intReadersOnEmptyAndBadText() throws Exception {
		fetch("g", "{empty=} {bad=abc} {ok=7}");
		assertEquals(7, ConfigParams.getInt("g", "ok"));
		assertEquals(0, ConfigParams.getInt("g", "bad"));
		assertEquals(0, ConfigParams.getInt("g", "empty"));
		// getIntOr falls back to its default for bad text and for a missing key, where getInt
		// gives 0 and parseInt gives -1 even for null.
		assertEquals(30, ConfigParams.getIntOr("g", "bad", 30));
		assertEquals(30, ConfigParams.getIntOr("g", "missing", 30));
		assertEquals(-1, ConfigParams.parseInt("abc"));
		assertEquals(-1, ConfigParams.parseInt(null));
	}
}
