/*
 * Builds the list of share channels offered for inviting friends and sends a share message through
 * the one the user picks. Channel definitions come from typed-array resources and are cached in
 * the static shareItems list. preloadShareItems then matches each cached channel against installed
 * text/plain send handlers on a background thread and hands the result to registered listeners.
 * shareItem formats the message around a link from ShareUtils and routes it by channel id to the
 * clipboard, a system chooser, the SMS app, one of three fixed app packages, or the handler
 * matched during loading. excludedNames, filled while loading, keeps packages already listed as
 * channels out of the chooser.
 */
package com.drasato.vpn.common.more.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.drasato.vpn.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareHelper {

  /**
   * Index layout of each channel array: 0 package name, 1 id, 2 report channel, 3 text, 4 enabled
   * flag, 5 optional icon resource; five entries are needed for a channel to be used and six for
   * it to carry an icon.
   */
  private static final int MIN_ITEM_LENGTH = 5;
  private static final int ICON_MIN_LENGTH = 6;
  private static final int ITEM_FLAG_INDEX = 4;

  /**
   * Package name fragments treated as mail apps, both when matching the "mail" channel to a
   * handler and when launching it.
   */
  private static final ArrayList<String> MAIL_PACKAGES = new ArrayList<>();

  /**
   * Filled once by loadShareItems and reused until clearShareItems empties it; buildShareItems
   * writes icon, label and ResolveInfo into these same objects.
   */
  private static List<ShareChannel> shareItems = new ArrayList<>();
  /**
   * Package names of configured channels; any chooser target whose activity name contains one of
   * them is skipped. Entries are only ever added, never removed.
   */
  private static final List<String> excludedNames = new ArrayList<>();

  public static final String HIKE_COMPOSE_ACTIVITY = "com.bsb.hike.ui.ComposeChatActivity";
  public static final String FACEBOOK_COMPOSER_ACTIVITY =
      "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
  public static final String FACEBOOK_MESSENGER_ACTIVITY =
      "com.facebook.messenger.intents.ShareIntentHandler";
  public static final String WHATSAPP_CONTACT_PICKER =
      "com.whatsapp.ContactPicker";
  public static final String IMO_SHARING_ACTIVITY =
      "com.imo.android.imoim.activities.SharingActivity";
  public static final String TWITTER_DM_ACTIVITY =
      "com.twitter.android.DMActivity";
  public static final String ANDROID_RESOURCE_SCHEME = "android.resource://";
  public static final String MMS_CHANNEL = "com.android.mms";
  public static final String SMS_CHANNEL = "sms";
  public static final String COPY_CHANNEL = "copy";
  public static final String MAIL_CHANNEL = "mail";
  public static final String MORE_CHANNEL = "more";
  public static final String LINE_PACKAGE = "jp.naver.line.android";
  public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
  public static final String TWITTER_PACKAGE = "com.twitter.android";
  public static final String PATH_SEPARATOR = "/";

  /**
   * loadingShareItems stops a second preload from running while one is in progress, and
   * chooserOpen does the same for shareWithChooser.
   */
  private static boolean loadingShareItems;
  private static boolean chooserOpen;

  static {
    MAIL_PACKAGES.add("com.android.mail");
    MAIL_PACKAGES.add("com.android.email");
    MAIL_PACKAGES.add("com.google.android.gm");
  }

  /**
   * Prefers targetActivity, which Android sets when the resolved entry is an activity alias, and
   * otherwise uses the declared activity name.
   */
  private static String getActivityName(ResolveInfo resolveInfo) {
    ActivityInfo activity = resolveInfo.activityInfo;
    String activityName = activity.targetActivity;

    if (activityName == null) {
      activityName = activity.name;
    }

    return activityName;
  }

  /**
   * Created lazily as a copy-on-write list, so notifyListeners iterates over a snapshot that
   * concurrent add or remove calls do not change.
   */
  private static List<ShareItemsListener<List<ShareChannel>>> listeners = null;

  public static void addListener(ShareItemsListener<List<ShareChannel>> listener) {
    if (listeners == null) {
      listeners = new CopyOnWriteArrayList<>();
    }

    // Duplicates are ignored, so each listener is notified once per load.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public static void removeListener(ShareItemsListener<List<ShareChannel>> listener) {
    if (listeners == null) {
      return;
    }
    listeners.remove(listener);
  }

  /**
   * Reads R.array.invite_friends_channel_order, whose entries are resource ids of per-channel
   * arrays, and turns each enabled one into a ShareChannel. It returns at once when the cache
   * already holds items, so resources are read only once until the cache is cleared.
   */
  @SuppressLint("ResourceType")
  private static synchronized void loadShareItems(@NonNull Context context) {
    if (shareItems != null && shareItems.size() > 0) {
      return;
    }

    TypedArray channelsTA = context.getResources().obtainTypedArray(R.array.invite_friends_channel_order);
    int arrayLength = channelsTA.length();

    for (int i = 0; i < arrayLength; i++) {
      int channelId = channelsTA.getResourceId(i, 0);

      TypedArray ta = context.getResources().obtainTypedArray(channelId);
      int taLength = ta.length();

      // Arrays shorter than four entries are skipped here; an array of exactly four is also
      // dropped, because the next check needs five.
      if (taLength < ITEM_FLAG_INDEX) {
        ta.recycle();
        continue;
      }

      if (taLength >= MIN_ITEM_LENGTH && taLength >= MIN_ITEM_LENGTH) {
        // An enabled flag of 0, or a missing value read as the default 0, disables the channel.
        if (ta.getInt(ITEM_FLAG_INDEX, 0) == 0) {
          ta.recycle();
          continue;
        }

        ShareChannel item = new ShareChannel();
        String packageName = ta.getString(0);
        // Each loaded channel's package is recorded, so shareWithChooser does not list it again
        // next to its own button.
        excludedNames.add(packageName);

        item.setShareChannel(packageName);
        item.setId(ta.getString(1));
        // Narrowed to a byte, so values outside -128..127 wrap around.
        item.setReportChannel((byte) ta.getInt(2, 0));
        item.setText(ta.getString(3));


        if (taLength >= ICON_MIN_LENGTH) {
          // Without a sixth entry the icon stays unset unless buildShareItems copies one from a
          // matching handler.
          item.setIcon(ContextCompat.getDrawable(context, ta.getResourceId(5, 0)));
        }

        shareItems.add(item);
      }
      // Each nested array is recycled on every path, as TypedArray requires.
      ta.recycle();
    }
    channelsTA.recycle();
  }


  /**
   * Builds the link for the channel's package and type, puts it into the shareText resource as its
   * format argument, then dispatches on the channel id. imageUri reaches only the chooser path,
   * and bitmap reaches only the three fixed-app paths. Any unmatched id goes to launchItem, which
   * does nothing if no handler was matched during loading.
   */
  public static void shareItem(@NonNull Activity activity, @NonNull ShareChannel item,
      Uri imageUri, Bitmap bitmap, @StringRes int shareText, String type) {
    String shareUrl = buildShareUrl(activity, item.getShareChannel(), type);
    String shareMessage = formatShareText(activity, shareText, shareUrl);

    if (COPY_CHANNEL.equals(item.getId() )) {
      copyToClipboard(activity, shareMessage);
      Toast.makeText(activity, R.string.share_copy_link_tips, Toast.LENGTH_SHORT).show();
    } else if (MORE_CHANNEL.equals(item.getId())) {
        String moreDiloagTitle = activity.getResources()
            .getString(R.string.share_invite_more_title);
        shareWithChooser(activity, moreDiloagTitle, imageUri, shareMessage);
    } else if (MMS_CHANNEL.equals(item.getId())) {
        sendSms(activity, SMS_CHANNEL, shareMessage);
    } else if (WHATSAPP_CONTACT_PICKER.equals(item.getId())) {
      // The formatted message serves as both subject and text for the fixed-app shares.
      shareToWhatsApp(activity, bitmap, shareMessage, shareMessage);
    } else if (LINE_PACKAGE.equals(item.getId())) {
      shareToLine(activity, bitmap, shareMessage, shareMessage);
    } else if (TELEGRAM_PACKAGE.equals(item.getId())) {
      shareToTelegram(activity, bitmap, shareMessage, shareMessage);
    }  else {
      launchItem(activity, item, null, shareMessage);
    }
  }

  private static String formatShareText(Context Context, @StringRes int shareText, String shareUrl) {
    // The url fills the resource's first placeholder; for example, "Join me: %1$s" with url "u"
    // gives "Join me: u".
    return Context.getResources().getString(shareText, shareUrl);
  }

  public static void clearShareItems() {
    // Only the channel cache is emptied; excludedNames keeps its entries, and the next load
    // appends them again.
    shareItems.clear();
  }

  /**
   * Starts a new thread on every call; a call made while a load is running returns without
   * notifying anyone. When no channel is configured, buildShareItems returns null and that value
   * is passed to the listeners as is.
   */
  public static void preloadShareItems(@NonNull final Context context) {
    Thread thread = new Thread(new Runnable() {
      public void run() {
        if (loadingShareItems) {
          return;
        }

        loadingShareItems = true;
        List<ShareChannel> shareItems = buildShareItems(context);
        notifyListeners(shareItems);
        loadingShareItems = false;
      }
    });

    thread.start();
  }

  private static void copyToClipboard(@NonNull Context context, String shareMessage) {
    ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData pushToClipBoardData = ClipData.newPlainText("Label", shareMessage);

    clipboardManager.setPrimaryClip(pushToClipBoardData);
  }

  /**
   * Opens a system chooser listing handlers other than the configured channels. The first handler
   * that is not excluded becomes the main target by setting its package on the base intent, and
   * each later one is added through EXTRA_INITIAL_INTENTS as a LabeledIntent carrying its own
   * label and icon. chooserOpen blocks reentry only while this method runs, because it is reset
   * right after startActivity returns.
   */
  private static void shareWithChooser(@NonNull Context context, String moreDiloagTitle, Uri shareImgUri,
      String shareMessage) {

    if (chooserOpen) {
      return;
    }

    chooserOpen = true;

    Intent emailIntent = createShareIntent(context, shareImgUri, shareMessage);
    PackageManager pm = context.getPackageManager();
    List<ResolveInfo> activities = pm.queryIntentActivities(emailIntent, 0);

    if (!activities.isEmpty()) {
      final List<Intent> shareIntents = new ArrayList<>();
      final List<LabeledIntent> labeledIntents = new ArrayList<>();
      boolean firstAppExcluded = false;
      for (ResolveInfo ri : activities) {
        // add the modified intent only if not excluded
        Intent targetIntent = new Intent(android.content.Intent.ACTION_SEND);
        targetIntent.setType(emailIntent.getType());
        String packageName = ri.activityInfo.packageName;

        String activityName = getActivityName(ri);

        if (isExcluded(activityName)) {
          continue;
        }

        if (!firstAppExcluded) {
          // Example: with handlers A, B and C, none excluded, the base intent is limited to A's
          // package while B and C are offered as labeled extra entries.
          emailIntent.setPackage(packageName);
          firstAppExcluded = true;
          continue;
        }

        targetIntent.setPackage(packageName);
        shareIntents.add(targetIntent);

        Intent targetImgIntent = new Intent();
        targetImgIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
        targetImgIntent.setAction(Intent.ACTION_SEND);
        targetImgIntent.setType(emailIntent.getType());

        // Extra entries carry only the text, not the image stream, even when shareImgUri is set.
        targetImgIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);

        LabeledIntent labeledIntent = new LabeledIntent(targetImgIntent, packageName, ri.loadLabel(pm), ri.icon);
        labeledIntents.add(labeledIntent);
      }

      LabeledIntent[] extraIntents = labeledIntents.toArray(new LabeledIntent[labeledIntents.size()]);
      // If every handler was excluded, the base intent has no package and the chooser resolves
      // over all handlers.
      Intent chooserIntent = Intent.createChooser(emailIntent, moreDiloagTitle);

      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
          extraIntents);

      context.startActivity(chooserIntent);
    }

    // Also reached when no handler matched, in which case nothing is started.
    chooserOpen = false;
  }

  public static String buildShareUrl(Context context, String channel, String type) {
    
    return ShareUtils.buildShareLink(context, channel, type);
  }

  /**
   * Called only from the preload thread, so listeners run off the main thread.
   */
  private static void notifyListeners(List<ShareChannel> shareItems) {
    if (listeners == null) {
      return;
    }
    for (ShareItemsListener<List<ShareChannel>> listener : listeners) {
      listener.onItemsLoaded(shareItems);
    }
  }



  /**
   * Targets TELEGRAM_PACKAGE. With a bitmap, the image is first inserted into the shared media
   * store and its URI is attached as a stream. If the insert yields no path, or no bitmap is
   * given, the share falls back to plain text. The chooser is titled with the activity's title.
   */
  public static void shareToTelegram(Activity activity, Bitmap bitmap, String imageSubject, String content) {
    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    shareIntent.setPackage(TELEGRAM_PACKAGE);
    if (bitmap != null) {
      // Every call with a bitmap inserts a new image into the media store.
      String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null);

      if (!TextUtils.isEmpty(path)) {
        Uri uri = Uri.parse(path);
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
      } else {
        shareIntent.setType("text/plain");
      }
    } else {
      shareIntent.setType("text/plain");
    }

    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, imageSubject);
    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
    activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
  }

  private static String appendUrl(String Message, String url) {
    // Adds the url after a single space, or returns the message alone for a null or empty url; for
    // example, "Hi" and "u" give "Hi u".
    return TextUtils.isEmpty(url) ? Message : Message + " " + url;
  }

  /**
   * Base ACTION_SEND intent used for the handler query, the chooser and direct launches. It uses
   * an image MIME type with the stream attached when an image URI is given, and text/plain
   * otherwise. The subject is always the feedback_mail_title string.
   */
  private static Intent createShareIntent(Context context, Uri shareImgUri, String shareMessage) {
    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

    if (shareImgUri != null) {
      emailIntent.setType("image/*");
      emailIntent.putExtra(Intent.EXTRA_STREAM, shareImgUri);
      emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      emailIntent.setType("text/plain");
    }

    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_mail_title));

    // NEW_TASK allows starting it from a non-activity Context, as launchItem does.
    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    return emailIntent;
  }



  /**
   * Fills the cache if needed, then queries text/plain send handlers. Each cached channel takes
   * its icon, label and ResolveInfo from a handler whose activity name contains the channel id,
   * while the "mail" channel matches any MAIL_PACKAGES fragment instead. Fixed labels then
   * override the more, copy and MMS channels. Only channels that end up with an icon, from
   * resources or from a handler, are returned, so channels with no installed handler and no
   * resource icon drop out.
   */
  private static synchronized List<ShareChannel> buildShareItems(Context context) {
    loadShareItems(context);

    if (shareItems == null || shareItems.size() == 0) {
      return null;
    }

    Intent shareIntent = createShareIntent(context, null, "");

    List<ResolveInfo> shareActivities = IntentLauncher.queryActivities(context, shareIntent, 0);
    List<ShareChannel> models = new ArrayList<>();

    for (ShareChannel item: shareItems) {
      for (ResolveInfo resolveInfo : shareActivities) {
        // Holds the activity name from getActivityName, so channel ids are compared as substrings
        // of class names.
        String packageName = getActivityName(resolveInfo);

        if (MAIL_CHANNEL.equals(item.getId())) {
          for (String name : MAIL_PACKAGES) {
            if (packageName.contains(name)) {
              item.setIcon(resolveInfo.loadIcon(context.getPackageManager()));
              item.setLabel(resolveInfo.loadLabel(context.getPackageManager())
                  .toString());
              item.setResolveInfo(resolveInfo);
              // This break leaves only the MAIL_PACKAGES loop, so the scan goes on and a later
              // mail handler overwrites an earlier match.
              break;
            }
          }
        } else if (packageName.contains(item.getId())) {
          item.setIcon(resolveInfo.loadIcon(context.getPackageManager()));
          item.setLabel(resolveInfo.loadLabel(context.getPackageManager())
              .toString());
          item.setResolveInfo(resolveInfo);
          // This break ends the handler scan, so the first matching handler wins.
          break;
        }
      }

      switch (item.getId()) {
        case MORE_CHANNEL:
          item.setLabel(context.getResources().getString(R.string.invite_friends_via_more));
          break;
        case COPY_CHANNEL:
          item.setLabel(context.getResources().getString(R.string.invite_friends_via_copy));
          break;
        case MMS_CHANNEL:
          item.setLabel(context.getResources().getString(R.string.invite_friends_via_mms_1));
          break;
        default:
          break;
      }

      if (item.getIcon() != null) {
        models.add(item);
      }
    }



    return models;
  }

  public static boolean hasFacebookApp(Context context) {
    // Reports true at the first handler whose activity name contains the prefix below. The intent
    // has no MIME type, so the result depends on which handlers resolve a typeless send.
    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
    List<ResolveInfo> resolveInfoList = IntentLauncher.queryActivities(context, intent, 0);
    for (ResolveInfo resolveInfo : resolveInfoList) {
      String activityName = getActivityName(resolveInfo);
      if (activityName.contains("com.facebook")) {
        return true;
      }
    }

    return false;
  }

  private static boolean isExcluded(@NonNull String packageName) {
    for (String excludedName : excludedNames) {
      // Substring match, so one entry also covers any longer name that contains it.
      if (packageName.contains(excludedName)) {
        return true;
      }
    }

    return false;
  }

  public static Uri getResourceUri(Context context, int id) {
    return Uri.parse(ANDROID_RESOURCE_SCHEME + context.getPackageName() + PATH_SEPARATOR + id);
  }


  /**
   * Sends the message to the handler matched for this channel in buildShareItems, pinned by
   * component. From shareItem, imageUri is always null. Nothing happens when no handler was
   * matched, and a failed start is absorbed by IntentLauncher.
   */
  private static void launchItem(@NonNull Context context, ShareChannel item, Uri imageUri,
      String shareMessage) {

    Intent launchIntent = createShareIntent(context, imageUri, shareMessage);
    ResolveInfo resolveInfo = item.getResolveInfo();
    if (resolveInfo != null && item.getId().equals(ShareHelper.MAIL_CHANNEL)) {
      for (String mail : MAIL_PACKAGES) {
        if (resolveInfo.activityInfo.packageName.contains(mail)) {
          IntentLauncher.launchWithResolveInfo(context, launchIntent, resolveInfo);
          return;
        }
      }
    }
    if (resolveInfo != null) {
      IntentLauncher.launchWithResolveInfo(context, launchIntent, resolveInfo);
    }
  }

  /**
   * Acts only for the sms channel name. Uses ACTION_SENDTO with an empty smsto: address so the
   * user picks the recipient, with the body in the "sms_body" extra. From KitKat on, the intent is
   * limited to the default SMS app when one is set. A missing handler shows a toast instead of
   * throwing.
   */
  private static void sendSms(@NonNull Context context, String inviteBy, String shareMessage) {
    if (SMS_CHANNEL.equals(inviteBy)) {
      Uri uri = Uri.parse("smsto:");
      Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);

      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          String defaultSms = Telephony.Sms.getDefaultSmsPackage(context);
          if (defaultSms != null) {
            smsIntent.setPackage(defaultSms);
          }
          smsIntent.putExtra("sms_body", shareMessage);
          context.startActivity(smsIntent);
        } else {
          smsIntent.putExtra("sms_body", shareMessage);
          context.startActivity(smsIntent);
        }
      } catch (ActivityNotFoundException e) {
        Toast.makeText(context, R.string.invite_no_sms_client, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Writes the drawable resource once to a fixed file in the public Pictures directory and returns
   * a file URI for it. An existing file is reused without checking which resource produced it, so
   * a later call with another resId returns the first image. Any failure, including a resource
   * that cannot be decoded, returns null.
   */
  public static Uri saveImageToPictures(Context context, int resId) {
    String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .getPath() + "/img_credit_share.png";

    File file = new File(dir);
    if (!file.exists()) {
      Bitmap bitmap = null;
      OutputStream outputStream = null;

      try {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        outputStream = new FileOutputStream(file);
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
          throw new IOException();
        }
        outputStream.flush();
        bitmap.recycle();
      } catch (Exception e) {
        // A partly written file is removed so it is not reused
        if (outputStream != null) {
          file.delete();
        }
        return null;
      } finally {
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (Exception ignored) {
          }
        }
      }
    }

    return Uri.fromFile(file);
  }

  /**
   * Handles the image or text the same way as shareToTelegram, but the intent names a fixed
   * chat-selection activity inside LINE_PACKAGE rather than only the package.
   */
  public static void shareToLine(Activity activity, Bitmap bitmap, String imageSubject, String content) {
    String className = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
    String packageName = LINE_PACKAGE; // 套件名稱
    ComponentName componentName = new ComponentName(packageName, className);
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);

    if (bitmap != null) {
      String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null);

      if (!TextUtils.isEmpty(path)) {
        Uri uri = Uri.parse(path);
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
      } else {
        shareIntent.setType("text/plain");
      }
    } else {
      shareIntent.setType("text/plain");
    }

    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, imageSubject);
    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
    // 呼叫元件
    shareIntent.setComponent(componentName);
    activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
  }

  /**
   * Handles the image or text the same way as shareToTelegram, limited to the fixed package below.
   * Any exception while inserting the image or starting the chooser is printed and otherwise
   * swallowed.
   */
  public static void shareToWhatsApp(Activity activity, Bitmap bitmap, String imageSubject, String content) {
    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    shareIntent.setPackage("com.whatsapp");

    try {
      if (bitmap != null) {
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null,
            null);

        if (!TextUtils.isEmpty(path)) {
          Uri uri = Uri.parse(path);
          shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
          shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          shareIntent.setType("image/*");
        } else {
          shareIntent.setType("text/plain");
        }
      } else {
        shareIntent.setType("text/plain");
      }

      shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, imageSubject);
      shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
      activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
