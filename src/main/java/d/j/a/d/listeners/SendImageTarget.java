/*
 * Picasso calls onBitmapLoaded with the image; it is written as a PNG into the app's cache, turned
 * into a content URI through FileProvider and offered to other apps through a chooser wrapping an
 * ACTION_SEND intent. The failed and placeholder callbacks do nothing, so a failed load shares
 * nothing.
 */
package d.j.a.d.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the image that Picasso loaded through the system share sheet, from a file in the cache
 * that the manifest's FileProvider serves.
 */
public final class SendImageTarget implements Target {
   public final WebActivity activity;

   public SendImageTarget(WebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      // One fixed name, so each share overwrites the file left by the one before.
      File file = new File(this.activity.getCacheDir(), "images/shared.png");
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } catch (IOException e) {
         // A failed write ends the share silently; no intent is sent.
         return;
      }
      // The authority must match the manifest's provider: the package name plus ".fileprovider".
      Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", file);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("image/png");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      // The read grant lets the receiving app open the content URI without any storage permission.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      this.activity.startActivity(Intent.createChooser(intent, null));
   }

   @Override
   public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
   }

   @Override
   public final void onPrepareLoad(Drawable placeHolderDrawable) {
   }
}
