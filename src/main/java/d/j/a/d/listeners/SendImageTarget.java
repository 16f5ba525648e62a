package d.j.a.d.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Shares the image that Picasso loaded through the system share sheet.
 */
public final class SendImageTarget implements Target {
   public final WebActivity activity;

   public SendImageTarget(WebActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      String path = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), bitmap, "image", null);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("image/*");
      intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
      this.activity.startActivity(Intent.createChooser(intent, null));
   }

   @Override
   public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
   }

   @Override
   public final void onPrepareLoad(Drawable placeHolderDrawable) {
   }
}
