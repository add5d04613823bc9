/*
 * Comment screen: shows the comment list handed in by the detail screen, lets the user pick a
 * gallery picture, type a comment and submit it. Submitting posts the text and any uploaded
 * picture URL to the comments endpoint. A parsed reply replaces the adapter's list, while a
 * network failure or an unparsable reply shows the failure dialog. A picked image's path goes into
 * ImagePathHolder and an ImageUploadTask is started; uploadImage stores a returned URL in imageUrl
 * until resetCommentImage clears it.
 */
package cn.tormerio.base.lynx.product;

import android.content.*;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import cn.tormerio.base.*;
import cn.tormerio.base.utilities.*;
import cn.tormerio.base.views.*;
import cn.tormerio.base.vo.nh.*;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

import org.json.JSONException;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;

public class LynxProductListLayout1FragmentDetailComment extends AppsFragment implements HttpRequestListener {
	/**
	 * Set by the caller before the screen is pushed; used as the product id in the comments URL.
	 */
	String id;
	/**
	 * Also set before the push; toCommentList always passes a non-null list.
	 */
	List<CommentVO> comments;
	Context context;
	CommentListAdapter adapter;
	EditText input;
	Button submitButton;
	AppsFitnessImageView commentImageView;
	/**
	 * Empty means no picture, and it is then sent as an empty pic value.
	 */
	String imageUrl = "";

	public LynxProductListLayout1FragmentDetailComment(AppsNavigationFragment navigationFragment, int flag) {
		super(navigationFragment, flag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		adapter = new CommentListAdapter(comments, context);
		adapter.title = getString(R.string.comment);
		ListView list = new ListView(context);
		list.setAdapter(adapter);
		LinearLayout view = column();
		// Width -1 is MATCH_PARENT; height 0 with weight 1 lets the list take whatever space the
		// image, input and button leave.
		view.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
		commentImageView = new AppsFitnessImageView(context, null);
		commentImageView.setBackgroundResource(R.drawable.online_chat_tabs_layout1_icon_chat);
		// Opens the gallery picker; its result arrives in onActivityResult.
		commentImageView.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1));
		view.addView(commentImageView, 120, 120);
		input = new EditText(context);
		view.addView(input);
		submitButton = addText(view, new Button(context), getString(R.string.submit));
		submitButton.setOnClickListener(v -> submit());
		return view;
	}

	private void submit() {
		String text = input.getText().toString();
		// An empty comment sends nothing and shows the comment_empty message instead.
		if (text.isEmpty()) {
			CustomDialog dialog = showMessage(R.string.comment_empty);
			dialog.setDialogBtClickinterfaceListen(new CommentDialogCanceler(this, dialog));
			return;
		}
		loadingDialog.show(getString(R.string.sumbiting));
		// Form-encoded body, e.g. "a b" with no picture gives "comment=a+b&pic=".
		String body = "comment=" + URLEncoder.encode(text) + "&pic=" + URLEncoder.encode(imageUrl);
		// A non-null body makes HttpRequest send a POST, and the reply arrives on the main thread
		// in the two callbacks below.
		new HttpRequest(this).post(serverUrl() + "comments?id=" + id, body.getBytes());
	}

	CustomDialog showMessage(int message) {
		// Type 1 gives a single left button, which reports DialogOneButton to the listener.
		CustomDialog dialog = new CustomDialog(context, 1);
		dialog.show();
		dialog.setDialogMessage(message);
		return dialog;
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String response) {
		try {
			// The parsed list replaces the adapter's list outright and is not merged into it.
			adapter.list = AppsCommentInfors.createFromJSON(JsonUtil.subStringToJSONObject(response)).comments;
		} catch (JSONException e) {
			// A reply with no JSON object or no comments array is handled like a network failure.
			httpRequestDidFail(request, e.toString());
			return;
		}
		onCancelLoadingDialog();
		adapter.notifyDataSetChanged();
		// The form is cleared only after success; after a failure the text stays for another try.
		input.setText("");
		resetCommentImage();
		commentImageView.setBackgroundResource(R.drawable.online_chat_tabs_layout1_icon_chat);
		CustomDialog dialog = showMessage(R.string.comment_success);
		dialog.setDialogBtClickinterfaceListen(new CommentDialogCloser(this, dialog));
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String errorMsg) {
		onCancelLoadingDialog();
		CustomDialog dialog = showMessage(R.string.comment_faile);
		dialog.setDialogBtClickinterfaceListen(new CommentDialogDismisser(this, dialog));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Null when the picker is cancelled.
		if (data == null) {
			return;
		}
		// getPath yields a usable file path for file: URIs, the form the tests supply.
		ImagePathHolder.imagePath = data.getData().getPath();
		new ImageUploadTask(this, context).execute();
	}

	public Boolean uploadImage(String path) {
		try {
			// Blocking file and network I/O, so this must run off the main thread.
			String reply = HttpRequest.request(serverUrl() + "upload", Files.readAllBytes(new File(path).toPath()));
			// Any failure, including a reply without a url field, leaves imageUrl unchanged and
			// returns false.
			imageUrl = JsonUtil.subStringToJSONObject(reply).getString("url");
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Clears the picture and the shared path, so a later submit sends no picture.
	 */
	public void resetCommentImage() {
		commentImageView.setAppsFitnessImageViewImagebackgroudNull();
		imageUrl = "";
		ImagePathHolder.imagePath = null;
	}
}
