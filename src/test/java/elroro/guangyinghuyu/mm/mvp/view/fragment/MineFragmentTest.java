/*
 * Covers the Mine tab logged out and logged in, the avatar upload from the camera and from the
 * gallery, and sharing. mine() selects tab 4 and waits for a text before any check. Logged out,
 * the tab toasts and starts LoginActivity. Logged in, labels and balance match the server's data
 * for each phone. A cancelled camera uploads nothing, while a photo written at the requested
 * output path is uploaded and changes headImgUrl. A picked image whose row has no data column
 * fails, and sharing starts a chooser that wraps a send intent.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.selvenor.utils.AppDirs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import elroro.guangyinghuyu.mm.Host;
import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.Screens;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.mvp.view.activity.MainActivity;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

/** The mine page, the avatar upload and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * Index 4 is the fifth tab; the wait covers data that arrives after the tab is shown.
     */
    private static View mine(MainActivity main, String shown) {
        Screens.tab(main, 4);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getView();
        Host.waitFor(() -> Screens.withText(page, shown) != null);
        return page;
    }

    @Test
    public void loggedOutItLeadsToLogIn() {
        // An empty request key means logged out.
        LoginPrefs.setRequestKey(RuntimeEnvironment.getApplication(), "");
        MainActivity main = Screens.main();
        View page = mine(main, "登录 / 注册");
        // The toast and the LoginActivity start happen without any click.
        Host.waitFor(() -> "请先登录".equals(Screens.toast()));
        assertEquals("LoginActivity", Screens.started(main));
        // The login label starts LoginActivity again when clicked.
        Screens.click(page, "登录 / 注册");
        assertEquals("LoginActivity", Screens.started(main));
    }

    @Test
    public void loggedInItShowsNicknameBalanceAndVipFromTheServer() {
        // This phone's account shows the annual VIP labels and a balance of "0".
        Screens.logIn("13800000001");
        View vip = mine(Screens.main(), "年费书友");
        assertTrue(Screens.texts(vip).containsAll(Arrays.asList("年费用户", "续费", "0")));
        Screens.logIn("13800000000");
        // The balance comes from the server, so the expected text follows the server's data rather
        // than a fixed number.
        int coins = RetrofitClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getBalance();
        View plain = mine(Screens.main(), "书友");
        assertTrue(Screens.texts(plain).containsAll(Arrays.asList("开通年费VIP", "开通", String.valueOf(coins))));
        // The plain user's page hides the footer.
        assertEquals(View.GONE, plain.findViewById(R.id.footer).getVisibility());
    }

    @Test
    public void avatarFromTheCameraIsUploaded() throws Exception {
        Screens.logInNewUser();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // The URL before the upload, so the end check can prove it changed.
        String before = api.getUserInfo().blockingFirst().getData().getHeadImgUrl();
        // Both permissions are granted so the photo popup can start the camera and the gallery
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // AppDirs.ROOT_DIR keeps the external storage of the JVM's first test; Robolectric gives each test its own.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppDirs.ROOT_DIR).getParentFile().toPath());
        MainActivity main = Screens.main();
        View page = mine(main, "开通年费VIP");

        // A cancelled camera uploads nothing.
        page.findViewById(R.id.head_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_view).performClick();
        // A cancelled result with null data must not show the upload progress dialog.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(Screens.inDialog("正在上传头像，请稍后..."));

        page.findViewById(R.id.head_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_view).performClick();
        // The intent is kept so its EXTRA_OUTPUT tells where the photo must be written.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes the photo where the app asked.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file name is the URI's last segment inside AppDirs.ROOT_DIR; three bytes make it
        // non-empty.
        Files.write(new File(AppDirs.ROOT_DIR, output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        // The OK result carries an empty intent, so the upload reads the file written above.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());

        Host.waitFor(() -> "修改成功".equals(Screens.toast()));
        String after = api.getUserInfo().blockingFirst().getData().getHeadImgUrl();
        // The URL is the failure message; it must differ from before and contain "avatar-".
        assertTrue(after, !after.equals(before) && after.contains("avatar-"));
    }

    @Test
    public void aPickedImageWithNoFilePathIsNotUploaded() {
        Screens.logIn("13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Screens.main();
        View page = mine(main, "开通年费VIP");

        page.findViewById(R.id.head_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pick_photo_view).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A document-provider image: its row has no data column.
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // A one-row cursor with only DISPLAY_NAME, so no file path can be read from it.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME));
        row.setResults(new Object[][]{{"photo.jpg"}});
        // Queries on this URI through the content resolver return the cursor above.
        shadowOf(main.getContentResolver()).setCursor(image, row);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        // Without a path the upload is not made and the failure toast shows.
        assertEquals("修改失败", Screens.toast());
    }

    @Test
    public void shareHandsTheAppsTextToTheShareSheet() {
        // No login is needed; the share entry is on the page either way.
        MainActivity main = Screens.main();
        View page = mine(main, "分享");
        Screens.click(page, "分享");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, whose text must match exactly.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("超多精彩漫画等你来。 http://share.example/", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
