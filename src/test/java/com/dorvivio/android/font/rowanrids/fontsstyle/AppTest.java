/*
 * Robolectric tests that drive the app the way a user does, from the splash screen to the start
 * screen, menu, category grid, font list and font preview. Each test rebuilds that chain from
 * scratch through helpers that call one another in order: startScreen, then menu, grid, list and
 * preview. Each step clicks a view, reads the intent the current screen started and builds the
 * next screen with it, so extras reach it as they would on a device. The splash delay is run by
 * idling the main looper. Category taps also write static fields in RR_Constant, which the grid
 * test checks.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * One test for each thing the app does, each reached from the launcher as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Exact text the preview must show: capital letters separated by spaces, with a line break
	 * after L.
	 */
	private static final String UPPER = "A B C D E F G H I J K L \n M N O P Q R S T U V W X Y Z";

	/** Asserts that the activity from started the given screen next, and sets that screen up with its intent. */
	private static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Robolectric consumes this intent, so each started screen can be read only once; if
		// nothing was started it is null and the next line fails with a NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building the screen with the real intent lets it read the extras the previous screen put
		// there.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Returns null when the click started nothing; used for intents that leave the app, which are
	 * checked but never built.
	 */
	private static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static RR_Start_Activity startScreen() {
		RR_SplashScreen splash = Robolectric.buildActivity(RR_SplashScreen.class).setup().get();
		// Runs the splash screen's delayed work so its intent for the start screen is queued
		// before next reads it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return next(splash, RR_Start_Activity.class);
	}

	private static RR_MainActivity menu() {
		RR_Start_Activity start = startScreen();
		start.findViewById(R.id.imageView).performClick();
		return next(start, RR_MainActivity.class);
	}

	private static RR_CategoryActivity grid() {
		RR_MainActivity menu = menu();
		menu.findViewById(R.id.btnFontPreview).performClick();
		return next(menu, RR_CategoryActivity.class);
	}

	private static RR_FontsListActivity list(int category) {
		RR_CategoryActivity grid = grid();
		GridView tiles = grid.findViewById(R.id.gridView2);
		// Position and id are both the category index, so list(0) opens the first tile's list; the
		// tile view is freshly inflated by the adapter.
		tiles.performItemClick(tiles.getAdapter().getView(category, null, tiles), category, category);
		return next(grid, RR_FontsListActivity.class);
	}

	private static RR_FontPreviewActivity preview() {
		RR_FontsListActivity list = list(0);
		GridView rows = list.findViewById(R.id.list);
		// Row 1 is clicked through the view the adapter builds, so the test relies on the click
		// listener the adapter sets on that view.
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.fram).performClick();
		return next(list, RR_FontPreviewActivity.class);
	}

	private static Typeface asset(Activity screen, String path) {
		// A Typeface is built from the same asset path so it can be compared with what a view
		// holds.
		return Typeface.createFromAsset(screen.getAssets(), path);
	}

	private static void assertDisplaySettings(Intent intent) {
		assertEquals(Settings.ACTION_DISPLAY_SETTINGS, intent.getAction());
		// Masks a single flag so other flags on the intent do not fail the check.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void splashShowsItsLayoutThenOpensStartScreenAfterThreeSeconds() {
		RR_SplashScreen splash = Robolectric.buildActivity(RR_SplashScreen.class).setup().get();
		// The content view's first child is the inflated layout root, and it must be a TextView.
		TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
		// At 2900 ms nothing may be started yet, and 100 ms later the start screen must be, so the
		// delay lies in that last 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		next(splash, RR_Start_Activity.class);
	}

	@Test
	public void startOpensMenuAndButtonsAreSizedBySetLayout() {
		RR_Start_Activity start = startScreen();
		int width = start.getResources().getDisplayMetrics().widthPixels;
		int height = start.getResources().getDisplayMetrics().heightPixels;
		ViewGroup.LayoutParams wide = start.findViewById(R.id.imageView).getLayoutParams();
		// Sizes scale from a 1080 by 1920 design with integer division after multiplying; on a
		// 540-pixel-wide screen the wide button is 540 * 564 / 1080 = 282 pixels.
		assertEquals(width * 564 / 1080, wide.width);
		assertEquals(height * 140 / 1920, wide.height);
		ViewGroup.LayoutParams small = start.findViewById(R.id.imageView4).getLayoutParams();
		assertEquals(width * 223 / 1080, small.width);
		assertEquals(height * 249 / 1920, small.height);
		start.findViewById(R.id.imageView).performClick();
		RR_MainActivity menu = next(start, RR_MainActivity.class);
		// The menu's settings button must get the same width as the start screen's wide button.
		assertEquals(width * 564 / 1080, menu.findViewById(R.id.btnSetting).getLayoutParams().width);
	}

	@Test
	public void shareOffersChooserOverStoreLinkText() {
		RR_Start_Activity start = startScreen();
		Intent chooser = click(start, R.id.imageView1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(start.getString(R.string.app_name)));
		// The share text must end with the store link built from this app's package name.
		assertTrue(text.endsWith("http://play.google.com/store/apps/details?id=" + start.getPackageName()));
	}

	@Test
	public void moreOpensLinkFromResources() {
		RR_Start_Activity start = startScreen();
		Intent more = click(start, R.id.imageView2);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(start.getString(R.string.more)), more.getData());
	}

	@Test
	public void rateOpensStorePageOfThisApp() {
		RR_Start_Activity start = startScreen();
		Intent rate = click(start, R.id.imageView3);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=" + start.getPackageName()), rate.getData());
		// Makes startActivity throw when no activity resolves the intent, so the second click
		// takes the failure path, which must show the toast.
		shadowOf(start.getApplication()).checkActivities(true);
		start.findViewById(R.id.imageView3).performClick();
		assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void privacyOpensPolicyScreen() {
		RR_Start_Activity start = startScreen();
		start.findViewById(R.id.imageView4).performClick();
		RR_Privacy_Policy policy = next(start, RR_Privacy_Policy.class);
		TextView shown = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(policy.getString(R.string.privacy_policy), shown.getText().toString());
	}

	@Test
	public void menuOpensCategoriesGoesBackAndTitleUsesAssetFont() {
		RR_MainActivity menu = menu();
		assertEquals(asset(menu, "LobsterTwo-Italic.otf"),
				((TextView) menu.findViewById(R.id.textView)).getTypeface());
		menu.findViewById(R.id.btnFontPreview).performClick();
		next(menu, RR_CategoryActivity.class);
		menu.findViewById(R.id.back).performClick();
		// The back button finishes the menu instead of starting another screen.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void displaySettingsOpenFromMenuAndPreview() {
		assertDisplaySettings(click(menu(), R.id.btnSetting));
		// Settings must open from both the menu and the preview with the same action and flag.
		assertDisplaySettings(click(preview(), R.id.setting));
	}

	@Test
	public void categoryTilesFollowThumbnailsAndTapOpensFontList() throws Exception {
		RR_CategoryActivity grid = grid();
		GridView tiles = grid.findViewById(R.id.gridView2);
		// The grid has one tile per file in the thumb1 asset folder.
		assertEquals(grid.getAssets().list("thumb1").length, tiles.getAdapter().getCount());
		for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
			View tile = tiles.getAdapter().getView(i, null, tiles);
			assertNotNull(((ImageView) tile.findViewById(R.id.img1)).getDrawable());
			TextView name = (TextView) ((ViewGroup) tile.findViewById(R.id.ll2)).getChildAt(0);
			// The tile's label is the first child of ll2 and must match the category name at the
			// same index.
			assertEquals(grid.CatName.get(i), name.getText().toString());
		}
		tiles.performItemClick(tiles.getAdapter().getView(2, null, tiles), 2, 2);
		assertEquals("Comic", RR_Constant.catName);
		// Tapping tile 2 stores its name and its index as a string in static fields.
		assertEquals("2", RR_Constant.position);
		next(grid, RR_FontsListActivity.class);
		// The grid finishes itself when it opens a list, so the back button test below needs a
		// fresh chain.
		assertTrue(grid.isFinishing());
		RR_CategoryActivity again = grid();
		again.findViewById(R.id.back4).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void fontListShowsEachFileInItsFontAndOpensPreview() throws Exception {
		RR_FontsListActivity list = list(0);
		String[] files = list.getAssets().list("fonts/beauty");
		GridView rows = list.findViewById(R.id.list);
		// The beauty folder must hold exactly two files, which makes row 1, clicked by preview(),
		// the last row.
		assertEquals(2, files.length);
		assertEquals(files.length, rows.getAdapter().getCount());
		for (int i = 0; i < files.length; i++) {
			TextView label = rows.getAdapter().getView(i, null, rows).findViewById(R.id.tvCategory);
			// The label drops the last four characters, so "Name.ttf" is shown as "Name"; this
			// assumes a dot and a three-letter extension.
			assertEquals(files[i].substring(0, files[i].length() - 4), label.getText().toString());
			assertEquals(asset(list, "fonts/beauty/" + files[i]), label.getTypeface());
		}
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.fram).performClick();
		RR_FontPreviewActivity preview = next(list, RR_FontPreviewActivity.class);
		// The extra carries the full file name, extension included.
		assertEquals(files[1], preview.getIntent().getStringExtra("fontName"));
		assertTrue(list.isFinishing());
		RR_FontsListActivity again = list(0);
		again.onBackPressed();
		assertTrue(again.isFinishing());
		// Back on the list does more than finish it: it also starts the category grid again.
		next(again, RR_CategoryActivity.class);
	}

	@Test
	public void previewShowsFontKeepsScreenOnAndBackReturnsToMenu() {
		RR_FontPreviewActivity preview = preview();
		// preview() goes through category 0, whose fonts sit in fonts/beauty, so the font is
		// loaded from there.
		Typeface font = asset(preview, "fonts/beauty/" + preview.getIntent().getStringExtra("fontName"));
		TextView upper = preview.findViewById(R.id.tv);
		assertEquals(UPPER, upper.getText().toString());
		assertEquals(font, upper.getTypeface());
		assertEquals(font, ((TextView) preview.findViewById(R.id.tv2)).getTypeface());
		assertEquals(font, ((TextView) preview.findViewById(R.id.et)).getTypeface());
		assertTrue((preview.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		preview.findViewById(R.id.back3).performClick();
		assertTrue(preview.isFinishing());
		Intent menu = shadowOf(preview).getNextStartedActivity();
		assertEquals(RR_MainActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
				menu.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Test
	public void everyCategoryHasThumbnailAtItsIndexAndFonts() throws Exception {
		RR_CategoryActivity grid = grid();
		assertEquals(grid.CatName.size(), grid.thumbs.size());
		for (int i = 0; i < grid.CatName.size(); i++) {
			String folder = grid.CatName.get(i).toLowerCase();
			assertEquals(folder + ".png", grid.thumbs.get(i));
			// A category name in lower case must be both its thumbnail name and a non-empty font
			// folder, so "Comic" needs comic.png at the same index and files under fonts/comic.
			assertTrue(folder, grid.getAssets().list("fonts/" + folder).length > 0);
		}
	}

}
