package d.j.a.d.listeners;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.squareup.picasso.Picasso;

/**
 * Handles the web page's long-press menu: copy link, download image or send image.
 */
public final class WebContextMenuListener implements DialogInterface.OnClickListener {
   public final WebActivity activity;
   public final WebView.HitTestResult hitResult;
   public final String url;

   public final void onClick(DialogInterface dialogInterface, int which) {
      // which is compared with menu item ids, not dialog button constants. An id that matches none
      // of them does nothing.
      if (which != R.id.copy_link_url) {
         if (which != R.id.download_img) {
            if (which == R.id.send_img) {
               // Picasso holds its target weakly: the activity keeps it so that it is not collected
               // before the image arrives.
               activity.sendImageTarget = new SendImageTarget(activity);
               Picasso.get().load(url).into(activity.sendImageTarget);
            }
         } else {
            // Both storage permissions must be granted before the download is queued.
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            // Runtime permissions only need checking from Android M on
            boolean granted = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               for (int i = 0; i < permissions.length; i++) {
                  // Any result other than PERMISSION_GRANTED ends the loop.
                  if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                     granted = false;
                     break;
                  }
               }
            }
            if (!granted) {
               // Requests the permissions with request code 1; this branch does not queue the
               // download.
               ActivityCompat.requestPermissions(activity, permissions, 1);
            } else {
               String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
               String mimeType = fileExtension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
               String suggestedFileName = URLUtil.guessFileName(url, null, mimeType);
               // Without a known MIME type, the text from the last dot onward becomes ".png"; for
               // example, "photo.tmp" becomes "photo.png".
               String fileName = mimeType == null ? suggestedFileName.replace(suggestedFileName.substring(suggestedFileName.lastIndexOf(".")), ".png") : suggestedFileName;
               DownloadManager.Request download = new DownloadManager.Request(Uri.parse(url));
               download.allowScanningByMediaScanner();
               download.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
               download.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
               ((DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(download);
               Snackbar.make(activity.rootView, R.string.download, Snackbar.LENGTH_SHORT).show();
            }
         }
      } else {
         // Copies the hit-test extra, the address under the press, not the url field.
         String text = hitResult.getExtra();
         ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
         ClipData clip = ClipData.newPlainText("label", text);
         clipboard.setPrimaryClip(clip);
         Snackbar.make(activity.rootView, R.string.copy, Snackbar.LENGTH_SHORT).show();
      }

   }

   public WebContextMenuListener(WebActivity activity, WebView.HitTestResult hitResult, String url) {
      this.activity = activity;
      this.hitResult = hitResult;
      this.url = url;
   }
}
