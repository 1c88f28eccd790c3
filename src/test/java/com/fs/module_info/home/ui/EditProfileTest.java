/*
 * Runs the profile screens with native graphics, so bitmaps hold real pixels. The main test signs
 * in a user and changes nickname and gender through UpdateUserInfoActivity, each opened for a
 * result from EditUserInfoActivity with its result handed back by hand. It then picks a picture
 * through a content URI served from an in-memory PNG, clips it in ClipImageActivity and downloads
 * the uploaded file to check that it is square. Other tests cover a failed upload, the nickname
 * rules and two album screens. openForResult checks the started class and request code before it
 * builds each screen.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.album.AlbumEditActivity;
import com.fs.module_info.home.ui.album.AlbumSelectedActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Nickname and gender are saved; a picked picture is clipped, uploaded and becomes the avatar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest extends AppTestBase {

    @Test
    public void nicknameGenderAndAvatarSaved() throws Exception {
        signIn("13500000005");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                IntentManager.createIntent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)).setup().get();
        assertEquals("赵敏", edit.viewBinding.tvName.getText().toString());
        assertEquals("女", edit.viewBinding.tvGender.getText().toString());

        edit.viewBinding.llNameEdit.performClick();
        // The nickname editor is expected with request code 256 and the gender editor with 512;
        // openForResult fails if the click started anything else.
        UpdateUserInfoActivity update = openForResult(edit, UpdateUserInfoActivity.class, 256);
        update.viewBinding.etInput.setText("赵小敏");
        save(edit, update);
        edit.viewBinding.llGenderEdit.performClick();
        update = openForResult(edit, UpdateUserInfoActivity.class, 512);
        // The first option in rlGender is clicked, and the checks below expect it to be the male
        // option.
        update.viewBinding.rlGender.getChildAt(0).findViewById(R.id.ll_content).performClick();
        save(edit, update);
        assertEquals("赵小敏", edit.viewBinding.tvName.getText().toString());
        assertEquals("男", edit.viewBinding.tvGender.getText().toString());

        // Granted before the avatar click; the test expects the picker to start directly after the
        // dialog choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.viewBinding.llAvatarEdit.performClick();
        // The avatar click opens a dialog, and its tv_pic option starts the picker checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] png = picture(300, 200);
        // The supplier makes a new stream on each call, so the picture can be opened more than
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        // Hands the picker's result to the edit screen as if this URI was chosen; the edit screen
        // then starts ClipImageActivity with request code 6709.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ClipImageActivity clip = openForResult(edit, ClipImageActivity.class, 6709);
        clip.findViewById(R.id.ll_right_container).performClick();
        settle();
        settle();

        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The result's data is the uploaded picture's URL, and it must equal the saved avatar
        // path.
        String url = shadowOf(clip).getResultIntent().getData().toString();
        assertEquals(url, CommonPreferences.getProfileAvatarPath(edit));
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(url).openStream());
        // The 300 by 200 source comes back square and at least 100 pixels wide, so the clip
        // produced a square crop.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        assertTrue(uploaded.getWidth() >= 100);
    }

    /** A failed avatar upload closes the progress dialog and says so; the clip screen stays open. */
    @Test
    public void failedAvatarUploadSaysSo() {
        signIn("13500000005");
        Uri picked = Uri.parse("content://media/external/images/media/8");
        byte[] png = picture(300, 200);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ClipImageActivity.start(from, picked);
        ClipImageActivity clip = openForResult(from, ClipImageActivity.class, 6709);
        // Reset in finally so a failure here can't leave the shared server refusing requests in
        // later tests.
        server.setOutOfService(true);
        try {
            clip.findViewById(R.id.ll_right_container).performClick();
            settle();
        } finally {
            server.setOutOfService(false);
        }
        assertEquals("保存图片出错，请重试！", ShadowToast.getTextOfLatestToast());
        // The static progress dialog reference is null, so the dialog was dismissed and cleared.
        assertNull(CommonProgressDialog.sProgressDialog);
        assertFalse(clip.isFinishing());
    }

    @Test
    public void nicknameKeptWithinLimitsAndLettersOnly() {
        signIn("13500000005");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                IntentManager.createIntent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)).setup().get();
        edit.viewBinding.llNameEdit.performClick();
        UpdateUserInfoActivity update = openForResult(edit, UpdateUserInfoActivity.class, 256);

        update.viewBinding.etInput.setText("一二三四五六七八九十一二三四五六七八九十");
        // Twenty characters typed, sixteen kept: the input is capped at 16.
        assertEquals(16, update.viewBinding.etInput.length());
        update.viewBinding.etInput.setText("小敏!");
        // A name with a "!" is refused on save with a toast, and the editor stays open.
        update.viewBinding.clTitle.findViewById(R.id.ll_right_container).performClick();
        settle();
        assertEquals("昵称只能用中英文和数字", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
    }

    /** The album's done button counts the picked photos. */
    @Test
    public void albumDoneButtonCountsPickedPhotos() {
        AlbumSelectedActivity album = Robolectric.buildActivity(AlbumSelectedActivity.class).setup().get();
        // Two paths give the count 2 in the label, and a non-empty selection enables the button.
        album.setCompleteBtnStyle(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        assertEquals("完成(2)", album.mSelectedCompleteTxt.getText().toString());
        assertTrue(album.mSelectedCompleteTxt.isEnabled());
    }

    /** The photo editor started without a photo list closes without setting itself up. */
    @Test
    public void albumEditWithoutPhotosCloses() {
        // Built with no extras, so the editor has no photo list and finishes during setup.
        assertTrue(Robolectric.buildActivity(AlbumEditActivity.class).setup().get().isFinishing());
    }

    /**
     * Reads the next started-for-result intent from the source activity, asserts its target class
     * and request code, then builds that activity from the same intent so it gets the same extras.
     */
    private static <T extends Activity> T openForResult(Activity from, Class<T> type, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        T activity = Robolectric.buildActivity(type, started.intent).setup().get();
        settle();
        return activity;
    }

    private static void save(EditUserInfoActivity edit, UpdateUserInfoActivity update) {
        update.viewBinding.clTitle.findViewById(R.id.ll_right_container).performClick();
        settle();
        assertTrue(update.isFinishing());
        // Passes the editor's result code and data back to the edit screen by hand, since the two
        // activities were built separately.
        shadowOf(edit).receiveResult(update.getIntent(), shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
    }

    private static byte[] picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filled with one color and written as a lossless PNG, so the bytes decode back to the
        // same size wherever they are read.
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
