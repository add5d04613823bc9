/*
 * Robolectric tests driving the shop screens end to end against a local test server. They cover
 * launching the detail screen, picking choices and filling the cart, caching comment replies,
 * listing, zooming and posting comments, and the dialogs shown when sends or uploads fail. Network
 * callbacks arrive through the main looper, so tests poll with waitFor, which idles that looper
 * between checks.
 */
package cn.tormerio.base.lynx.product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import cn.tormerio.base.*;
import cn.tormerio.base.lynx.car.LynxProductListLayout1CarFragment;
import cn.tormerio.base.utilities.*;
import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ShopAppTest {
	static String server;
	AppsFragmentActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back to build the base URL.
		server = "http://localhost:" + shop.ShopServer.start(0).getAddress().getPort() + "/";
	}

	LynxProductListLayout1FragmentNoShopDetail launch(String id, String serverUrl) throws Exception {
		// Writes the preferences file that serverUrl reads, so every screen sends its requests to
		// the given URL.
		RuntimeEnvironment.getApplication().getSharedPreferences("cache.data", 0).edit().putString("ServerUrl", serverUrl).putBoolean("OpenCache", true).commit();
		Intent intent = new Intent().putExtra("id", id).putExtra("customizeTabId", "12")
				.putStringArrayListExtra("colors", new ArrayList<>(List.of("红", "蓝"))).putStringArrayListExtra("sizes", new ArrayList<>(List.of("M")));
		activity = Robolectric.buildActivity(AppsFragmentActivity.class, intent).setup().get();
		LynxProductListLayout1FragmentNoShopDetail detail = current();
		assertTrue(ShadowDialog.getShownDialogs().contains(detail.loadingDialog));
		// The detail screen's comments request must finish, with success or failure, before the
		// test acts.
		waitFor(() -> !detail.loadingDialog.isShowing());
		return detail;
	}

	<T extends AppsFragment> T current() {
		return (T) activity.GetCurrentFragment();
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so handler
		// posts from HttpRequest run.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static String texts(View view) {
		// Joins the text of TextView children, each followed by |. Buttons count as TextViews,
		// while images and layouts are skipped, so the detail view gives the color label, size
		// label, button and comment label.
		String texts = "";
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			View child = ((ViewGroup) view).getChildAt(i);
			texts += child instanceof TextView ? text(child) + "|" : "";
		}
		return texts;
	}

	static void closeDialog(int message) {
		CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
		assertEquals(dialog.getContext().getString(message), text(dialog.message));
		// Relies on the left button closing the dialog.
		dialog.leftButton.performClick();
		assertFalse(dialog.isShowing());
	}

	static CustomDialog addToCar(AppsFragment detail) {
		((ViewGroup) detail.getView()).getChildAt(4).performClick();
		return (CustomDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void detailWithServerDownPicksAndGoesToTheCart() throws Exception {
		// Port 1 serves as an address whose requests fail.
		var detail = launch("p2", "http://localhost:1/");
		detail.detail_tv_img.performClick();
		assertEquals(View.VISIBLE, detail.liner_contaiter.getVisibility());
		assertEquals(R.drawable.car_list_expand, shadowOf(detail.detail_tv_img.getBackground()).getCreatedFromResId());
		((ViewGroup) detail.liner_contaiter.getChildAt(0)).getChildAt(1).performClick();
		((ViewGroup) detail.liner_contaiter.getChildAt(1)).getChildAt(0).performClick();
		// Color index 1 and size index 0 were chosen, so the labels show 蓝 and M.
		assertEquals("颜色-蓝 |尺寸-M|加入购物车|评论|", texts(detail.getView()));
		detail.detail_tv_img.performClick();
		assertEquals(View.GONE, detail.liner_contaiter.getVisibility());

		addToCar(detail);
		closeDialog(R.string.add_car_success);
		// The second add leaves two equal entries, and the right button leads to the cart.
		addToCar(detail).rightButton.performClick();
		LynxProductListLayout1CarFragment car = current();
		assertEquals("p2 蓝 M|p2 蓝 M|", texts(car.getView()));
		// Both screens carry the tab id 12 from the launching intent.
		assertEquals("12 12", car.fragmentInfo.getCustomizeTabId() + " " + detail.fragmentInfo.getCustomizeTabId());
		((ViewGroup) car.getView()).getChildAt(0).performClick();
		AppsFragment itemDetail = current();
		// The detail opened from the cart shares the cart's fragmentInfo object.
		assertSame(car.fragmentInfo, itemDetail.fragmentInfo);
		addToCar(itemDetail).rightButton.performClick();
		// Going to the cart again brings back the existing cart screen, and no new one is pushed.
		assertSame(car, current());
	}

	static void pick(LynxProductListLayout1FragmentDetailComment comment, int size) throws Exception {
		var image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		// A seeded Random fills every pixel with noise, so the PNG is large and identical on every
		// run.
		image.setRGB(0, 0, size, size, new Random(1).ints(size * size).toArray(), 0, size);
		File file = File.createTempFile("picked", ".png");
		ImageIO.write(image, "png", file);
		comment.commentImageView.performClick();
		var shadow = shadowOf(comment.getActivity());
		// -1 is RESULT_OK, and the data URI points at the written file.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, new Intent().setData(Uri.fromFile(file)));
		// Waits until the submit button reports enabled.
		waitFor(() -> comment.submitButton.isEnabled());
	}

	@Test
	public void startLoadsCachesListsZoomsAndSendsComments() throws Exception {
		// Seeds the server with one comment for c1 before the detail screen loads it.
		HttpRequest.request(server + "comments?id=c1", ("comment=a&address=b&surname=c&pic=" + server + "0.jpg").getBytes());
		var detail = launch("c1", server);
		assertEquals("评论(1)", text(detail.detail_tv_comment));
		// Feeds the callback an empty list directly to check what it caches.
		new CommentInfoCallback(detail).httpRequestDidFinish(null, detail.commentUrl, "{\"comments\":[]}");
		var db = SQLiteDatabase.openDatabase(activity.getDatabasePath("cache.db").getPath(), null, 0);
		// The cache key is the reply URL plus the tab id "12:c1", formed from customizeTabId and
		// the product id.
		assertEquals("{\"comments\":[]}", DatabaseUtils.stringForQuery(db, "SELECT data FROM cache WHERE url = ? AND tabId = '12:c1'", new String[] { server + "comments?id=c1" }));
		// The whole table holds just this one row.
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "cache"));
		detail.detail_tv_comment.performClick();
		LynxProductListLayout1FragmentDetailComment comment = current();
		comment.input.setText("新评论");
		comment.submitButton.performClick();
		// Two comments: the seeded one and the new one.
		waitFor(() -> comment.adapter.getCount() == 2);
		closeDialog(R.string.comment_success);
		// Row 0's view is passed as the recycled view for row 1, which checks that recycling
		// rewrites every field.
		View row = comment.adapter.getView(1, comment.adapter.getView(0, null, null), null);
		assertTrue(texts(row).matches("a\\|20.*\\|b\\|来自：c\\|"));
		// The new comment has no address or member, so those fields come out empty.
		assertTrue(texts(comment.adapter.getView(0, row, null)).matches("新评论\\|20.*\\|\\|\\|"));
		// Tapping the seeded comment's picture opens the zoom screen.
		comment.adapter.getView(1, row, null).findViewById(R.id.comment_cell_image).performClick();
		AppsFragment zoom = current();
		assertEquals(server + "0.jpg", zoom.getArguments().getString("url"));
		assertEquals("评论|", texts(zoom.getView()));
		pick(comment, 1000);
		// The 1000-pixel noise image must end up under 500,000 bytes after processing.
		assertTrue(new File(ImagePathHolder.imagePath).length() < 500 * 1000L);
		// The preview URL is the uploaded URL with _r60x60 inserted before .jpg.
		assertEquals(comment.imageUrl.replace(".jpg", "_r60x60.jpg"), comment.commentImageView.url);
	}

	@Test
	public void failedSendsShowTheirDialogs() throws Exception {
		// Requests to port 1 fail, so every send below fails.
		launch("c2", "http://localhost:1/").detail_tv_comment.performClick();
		LynxProductListLayout1FragmentDetailComment comment = current();
		comment.submitButton.performClick();
		closeDialog(R.string.comment_empty);
		comment.input.setText("x");
		comment.submitButton.performClick();
		waitFor(() -> !comment.loadingDialog.isShowing());
		closeDialog(R.string.comment_faile);
		pick(comment, 20);
		// A failed upload clears the stored path.
		assertNull(ImagePathHolder.imagePath);
		closeDialog(R.string.upload_image_faile);
	}
}
