/*
 * Runs the photo maker's on-screen buttons against the shared IdFendaZo activity, one listener
 * instance per button. The commands resize the crop frame, switch the overlay image, and open
 * other screens or an image picker. They also list and store width/height pairs in the IdPhwh
 * table and the MyWandH preferences, and share or save the cropped bitmap. The share and save
 * commands use cropBitmap scaled to myWidth by myHeight, values InputTextWatcher parses from the
 * size fields. Each does nothing useful until a crop exists. The default branch opens the save
 * panel and disables the full-screen and save buttons, and case 12 turns them back on after any
 * save attempt.
 */
package app.fendazo.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.o3_2;
import androidx.core.content.FileProvider;

import com.valrolio.idphotomaker.IdInfo;
import com.valrolio.idphotomaker.IdPMAbb;
import com.valrolio.idphotomaker.IdFendaZo;
import com.valrolio.idphotomaker.Imges;
import com.valrolio.idphotomaker.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Objects;

import o1.SizeRecordStore;
import t2.SizeRecord;

/**
 * One listener serves many buttons; index picks the branch. ACTION_DOWN shows the pressed image,
 * and ACTION_UP runs the command. Other actions change nothing.
 */
public final class TouchActionListener implements View.OnTouchListener {

    /**
     * Cases 0 to 12 are explicit; any other value, negative ones included, falls to the default
     * branch that opens the save panel.
     */
    public final int index;
    /**
     * Every branch reads or changes this activity's views and fields, and case 0 also writes its
     * static viewWidth and viewHeight.
     */
    public final IdFendaZo maker;

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int width;
        int height;
        ViewGroup.LayoutParams cropLayoutParams;
        switch (this.index) {
            case 0:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.fullScreenLayout.setBackgroundResource(R.drawable.lswik);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.fullScreenLayout.setBackgroundResource(R.drawable.lswi);
                    // Toggle the crop frame between the 250x300 dp and the 300x300 dp size, clamped to the screen.
                    if (this.maker.squareFrame) {
                        // Switching to the 250x300 dp frame, converted with the screen density.
                        // For example, density 2.0 gives 500x600 px, and on a 480x800 px screen
                        // the width is clamped to 480 while the height stays 600.
                        this.maker.squareFrame = false;
                        DisplayMetrics displayMetrics = this.maker.getResources().getDisplayMetrics();
                        float density = displayMetrics.density;
                        float screenWidth = displayMetrics.widthPixels;
                        float screenHeight = displayMetrics.heightPixels;
                        width = (int) (250.0f * density);
                        height = (int) (density * 300.0f);
                        if (width > screenWidth) {
                            width = (int) screenWidth;
                        }
                        if (height > screenHeight) {
                            height = (int) screenHeight;
                        }
                        // The crop view's own LayoutParams object is changed in place and set back
                        // so the new size takes effect. modLayout is then given that same object,
                        // so both views share one LayoutParams instance.
                        this.maker.cropLayoutParams = this.maker.cropRectangleView.getLayoutParams();
                        cropLayoutParams = this.maker.cropLayoutParams;
                        cropLayoutParams.width = width;
                        cropLayoutParams.height = height;
                        this.maker.cropRectangleView.setLayoutParams(cropLayoutParams);
                        this.maker.modLayout.setLayoutParams(this.maker.cropLayoutParams);
                        // The static fields hold the new frame size in pixels, and the
                        // millimeterView labels show those same pixel numbers: width at the
                        // bottom, height at the top.
                        IdFendaZo.viewHeight = height;
                        IdFendaZo.viewWidth = width;
                        this.maker.millimeterView.setBottomText(String.valueOf(width));
                        this.maker.millimeterView.setTopText(String.valueOf(height));
                    } else {
                        // Switching to the square 300 dp frame. Each side is clamped against its
                        // own screen axis, so the result can stop being square. Density 3.0 gives
                        // 900 px, and on a 720x1280 px screen the frame becomes 720 wide and 900
                        // high.
                        this.maker.squareFrame = true;
                        DisplayMetrics displayMetrics = this.maker.getResources().getDisplayMetrics();
                        float density = displayMetrics.density;
                        float screenWidth = displayMetrics.widthPixels;
                        float screenHeight = displayMetrics.heightPixels;
                        height = (int) (300.0f * density);
                        width = height;
                        if (height > screenWidth) {
                            width = (int) screenWidth;
                        }
                        if (height > screenHeight) {
                            height = (int) screenHeight;
                        }
                        this.maker.cropLayoutParams = this.maker.cropRectangleView.getLayoutParams();
                        cropLayoutParams = this.maker.cropLayoutParams;
                        cropLayoutParams.width = width;
                        cropLayoutParams.height = height;
                        this.maker.cropRectangleView.setLayoutParams(cropLayoutParams);
                        this.maker.modLayout.setLayoutParams(this.maker.cropLayoutParams);
                        IdFendaZo.viewHeight = height;
                        IdFendaZo.viewWidth = width;
                        this.maker.millimeterView.setBottomText(String.valueOf(width));
                        this.maker.millimeterView.setTopText(String.valueOf(height));
                    }
                }
                break;
            case 1:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.printLayout.setBackgroundResource(R.drawable.toprintk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.printLayout.setBackgroundResource(R.drawable.toprint);
                    // Cases 1, 2 and 4 all start their screens with request code 0.
                    this.maker.startActivityForResult(new Intent(this.maker.instance, Imges.class), 0);
                }
                break;
            case 2:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.aboutLayout.setBackgroundResource(R.drawable.abbk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.aboutLayout.setBackgroundResource(R.drawable.abb);
                    this.maker.startActivityForResult(new Intent(this.maker.instance, IdPMAbb.class), 0);
                }
                break;
            case 3:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // On press, the icon shows the current state. On release, manOverlay flips
                    // and the overlay swaps between pic and picwom.
                    if (!this.maker.manOverlay) {
                        this.maker.manWomLayout.setBackgroundResource(R.drawable.lman);
                    } else {
                        this.maker.manWomLayout.setBackgroundResource(R.drawable.lwom);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (!this.maker.manOverlay) {
                        this.maker.manWomLayout.setBackgroundResource(R.drawable.lman);
                        // Only this branch changes modLayout's background, so the overlay image
                        // follows manOverlay.
                        this.maker.modLayout.setBackgroundResource(R.drawable.pic);
                        this.maker.manOverlay = true;
                    } else {
                        this.maker.manOverlay = false;
                        this.maker.manWomLayout.setBackgroundResource(R.drawable.lwom);
                        this.maker.modLayout.setBackgroundResource(R.drawable.picwom);
                    }
                }
                break;
            case 4:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.exampleLayout.setBackgroundResource(R.drawable.lexmpk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.exampleLayout.setBackgroundResource(R.drawable.lexmp);
                    this.maker.startActivityForResult(new Intent(this.maker.instance, IdInfo.class), 0);
                }
                break;
            case 5:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.cropLayout.setBackgroundResource(R.drawable.cropk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.cropLayout.setBackgroundResource(R.drawable.crop);
                    // The touched view is passed to cropImage, and the source preview is emptied
                    // only after cropImage returns.
                    this.maker.cropImage(v);
                    this.maker.imageView.setImageDrawable(null);
                }
                break;
            case 6:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.openLayout.setBackgroundResource(R.drawable.openk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.openLayout.setBackgroundResource(R.drawable.open);
                    // OPEN_DOCUMENT with the OPENABLE category limits the picker to images that
                    // can be opened as a stream. The intent is handed to activityLauncher.a0.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    this.maker.activityLauncher.a0(intent);
                }
                break;
            case 7:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.lightLayout.setBackgroundResource(R.drawable.lightk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.lightLayout.setBackgroundResource(R.drawable.light);
                    // This branch only makes seekLayout visible; pressing again leaves it visible.
                    maker.seekLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.listLayout.setBackgroundResource(R.drawable.lstk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.listLayout.setBackgroundResource(R.drawable.lst);
                    // A new Dialog is built on every release and replaces the one held in
                    // maker.dialog.
                    this.maker.dialog = new Dialog(this.maker.instance);
                    // It has to be requested before setContentView.
                    this.maker.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    this.maker.dialog.setContentView(R.layout.set);
                    // Locks the activity to portrait while the list is open.
                    this.maker.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // This grey background, at alpha 130 of 255, is replaced by a transparent one
                    // just before show, so the transparent one is what appears.
                    ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
                    colorDrawable.setAlpha(130);
                    this.maker.dialog.getWindow().setBackgroundDrawable(colorDrawable);
                    this.maker.sizeListView = this.maker.dialog.findViewById(R.id.lstv);
                    SizeRecordStore sizeRecordStore = this.maker.sizeRecordStore;
                    sizeRecordStore.database = sizeRecordStore.dbHelper.getWritableDatabase();
                    // The adapter is detached before items is cleared, because the previous
                    // adapter was built on that list.
                    this.maker.sizeListView.setAdapter(null);
                    this.maker.items.clear();
                    // Reload all saved width/height pairs from the database.
                    sizeRecordStore.database = sizeRecordStore.dbHelper.getReadableDatabase();
                    // rows is reused across openings, so it is cleared before reloading. SELECT *
                    // returns columns in table order, so index 0 is read as ID, 1 as Myw and 2 as
                    // Myh, all as strings.
                    sizeRecordStore.rows.clear();
                    Cursor cursor = sizeRecordStore.database.rawQuery("SELECT  * FROM IdPhwh", null);
                    // An empty table skips the loop, leaving rows empty and row holding whatever
                    // it held before.
                    if (cursor.moveToFirst()) {
                        do {
                            sizeRecordStore.row = new HashMap<String, String>();
                            sizeRecordStore.row.put("ID", cursor.getString(0));
                            sizeRecordStore.row.put("Myw", cursor.getString(1));
                            sizeRecordStore.row.put("Myh", cursor.getString(2));
                            sizeRecordStore.rows.add(sizeRecordStore.row);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    sizeRecordStore.database.close();
                    // cacheMap gets the last row read, and items becomes the very same list object
                    // as rows, so later changes to rows show in items.
                    this.maker.cacheMap = sizeRecordStore.row;
                    this.maker.items = sizeRecordStore.rows;
                    // Each list entry shows its Myw and Myh strings in the txtvw and txtvh views.
                    this.maker.sizeListView.setAdapter(new SimpleAdapter(this.maker.instance, this.maker.items, R.layout.mylist, new String[]{"Myw", "Myh"}, new int[]{R.id.txtvw, R.id.txtvh}));
                    this.maker.sizeListView.setOnItemClickListener(new o3_2(this.maker, 2));
                    this.maker.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    this.maker.dialog.show();
                }
                break;
            case 9:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.okLayout.setBackgroundResource(R.drawable.lokk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.okLayout.setBackgroundResource(R.drawable.lok);
                    // No existing row is looked up first, so every release inserts one more row,
                    // even for a pair already stored.
                    SizeRecordStore sizeRecordStore = this.maker.sizeRecordStore;
                    sizeRecordStore.database = sizeRecordStore.dbHelper.getWritableDatabase();
                    this.maker.formData = new SizeRecord();
                    // The sizes are stored as decimal strings, for example myWidth 35 becomes "35"
                    // in the Myw column.
                    this.maker.formData.width = String.valueOf(this.maker.myWidth);
                    this.maker.formData.height = String.valueOf(this.maker.myHeight);
                    SizeRecord sizeRecord = this.maker.formData;
                    ContentValues sizeValues = new ContentValues();
                    sizeValues.put("Myw", sizeRecord.width);
                    sizeValues.put("Myh", sizeRecord.height);
                    sizeRecordStore.database.insert("IdPhwh", null, sizeValues);
                    this.maker.millimeterView.setBottomText(String.valueOf(this.maker.myWidth));
                    this.maker.millimeterView.setTopText(String.valueOf(this.maker.myHeight));
                    // apply() writes in the background, and the keys are the lowercase myw and
                    // myh, not the column names.
                    this.maker.prefs = this.maker.getSharedPreferences("MyWandH", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = this.maker.prefs.edit();
                    edit.putInt("myh", this.maker.myHeight);
                    edit.putInt("myw", this.maker.myWidth);
                    edit.apply();
                    // This hides the size panel that case 10 shows.
                    this.maker.sizeLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.sizeMenuLayout.setBackgroundResource(R.drawable.msizek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.sizeMenuLayout.setBackgroundResource(R.drawable.msize);
                    this.maker.sizeLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.imageShareLayout.setBackgroundResource(R.drawable.imgsharek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.imageShareLayout.setBackgroundResource(R.drawable.imgshare);
                    // Nothing is shared before a crop.
                    if (this.maker.cropBitmap == null) {
                        break;
                    }
                    // The PNG goes into the app cache directory under fileName, and sharing the
                    // same name again overwrites the earlier file.
                    File file = new File(this.maker.getCacheDir(), this.maker.fileName + ".png");
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        // The crop is resized to myWidth by myHeight before encoding; PNG is
                        // lossless, so the quality value 100 has no effect.
                        Bitmap scaledCroppedImage = this.maker.scaleBitmap(this.maker.cropBitmap, this.maker.myWidth, this.maker.myHeight);
                        scaledCroppedImage.compress(Bitmap.CompressFormat.PNG, 100, output);
                        output.flush();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider whose paths cover the cache directory, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(this.maker, this.maker.getApplicationContext().getPackageName() + ".provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The read grant lets the chosen app open this content URI without storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.maker.startActivity(Intent.createChooser(intent, "Share Image"));
                }
                break;
            case 12:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.saveOkLayout.setBackgroundResource(R.drawable.savek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.saveOkLayout.setBackgroundResource(R.drawable.save);
                    // The save panel is hidden before the outcome is known, whether the save
                    // succeeds or fails.
                    this.maker.allSaveLayout.setVisibility(View.INVISIBLE);
                    Bitmap scaledCroppedImage;
                    // Nothing is saved before a crop. Below API 29 the file goes to
                    // getExternalFilesDir, the app-specific directory, which needs no storage
                    // permission from API 19 on.
                    if (this.maker.cropBitmap == null) {
                        Toast.makeText(this.maker.instance, "Image not saved", Toast.LENGTH_LONG).show();
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Before Android 10 the image goes into the app's own pictures directory.
                        scaledCroppedImage = this.maker.scaleBitmap(this.maker.cropBitmap, this.maker.myWidth, this.maker.myHeight);
                        // The image is written as a JPEG at quality 100 named after fileName; an
                        // existing file with the same name is overwritten.
                        String imageName = this.maker.fileName + ".jpg";
                        File directory = new File(this.maker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IdFendaZo");
                        // mkdirs can fail, so the directory's existence is checked again before
                        // any write.
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        if (directory.exists()) {
                            File imageFile = new File(directory, imageName);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                                scaledCroppedImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.close();
                                Toast.makeText(this.maker.instance, "Image Saved: " + imageFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                            } catch (FileNotFoundException e) {
                                Toast.makeText(this.maker.instance, "Image not saved\n" + e.toString(), Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                Toast.makeText(this.maker.instance, "Image not saved\n" + e.toString(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this.maker.instance, "Directory not available.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        scaledCroppedImage = this.maker.scaleBitmap(this.maker.cropBitmap, this.maker.myWidth, this.maker.myHeight);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // From Android 10 on the image is stored through the MediaStore and then shown.
                            try {
                                ContentResolver contentResolver = this.maker.getContentResolver();
                                ContentValues contentValues = new ContentValues();
                                // The display name, MIME type and relative path are MediaStore
                                // column values, so the image lands under Pictures/IdFendaZo in
                                // shared storage.
                                contentValues.put("_display_name", this.maker.fileName + ".jpg");
                                contentValues.put("mime_type", "image/jpeg");
                                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "IdFendaZo");
                                Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                // insert can return null, and requireNonNull turns that into an
                                // exception that the catch below reports.
                                Objects.requireNonNull(imageUri);
                                OutputStream outputStream = contentResolver.openOutputStream(imageUri);
                                scaledCroppedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                Objects.requireNonNull(outputStream);
                                outputStream.close();
                                this.maker.allSaveLayout.setVisibility(View.INVISIBLE);
                                Toast.makeText(this.maker, "Image Saved", Toast.LENGTH_SHORT).show();
                                // After a successful write, the new image is opened in a viewer
                                // through ACTION_VIEW with read access to its URI.
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                                viewIntent.setDataAndType(imageUri, "image/*");
                                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                this.maker.startActivity(viewIntent);
                            } catch (Exception e) {
                                Toast.makeText(this.maker, "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // This runs whatever the save outcome. It re-enables the buttons the default
                    // branch disabled, clears the name and hides the keyboard for the touched
                    // view's window.
                    this.maker.fullScreenLayout.setEnabled(true);
                    this.maker.fullScreenLayout.setBackgroundResource(R.drawable.lswi);
                    this.maker.saveLayout.setEnabled(true);
                    this.maker.saveLayout.setBackgroundResource(R.drawable.lysve);
                    this.maker.nameEditText.setText("");
                    ((InputMethodManager) this.maker.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The share button is left disabled with its greyed image after each save
                    // attempt.
                    this.maker.imageShareLayout.setEnabled(false);
                    this.maker.imageShareLayout.setBackgroundResource(R.drawable.imgsharek);
                }
                break;
            default:
                // Opening the save panel disables the full-screen and save buttons, and they stay
                // disabled until case 12 runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.maker.saveLayout.setBackgroundResource(R.drawable.lysvek);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.maker.saveLayout.setBackgroundResource(R.drawable.lysve);
                    this.maker.allSaveLayout.setVisibility(View.VISIBLE);
                    this.maker.fullScreenLayout.setEnabled(false);
                    this.maker.fullScreenLayout.setBackgroundResource(R.drawable.lswik);
                    this.maker.saveLayout.setEnabled(false);
                    this.maker.saveLayout.setBackgroundResource(R.drawable.lysvek);
                    // Focus moves to the name field so the file name can be typed at once.
                    this.maker.nameEditText.requestFocus();
                }
                break;
        }
        // Returning true consumes every event, so the view keeps getting the gesture's later
        // events and its own onTouchEvent and click handling never run.
        return true;
    }

    /**
     * index is not checked; any value outside 0 to 12 makes this listener act as the save-panel
     * button.
     */
    public TouchActionListener(IdFendaZo idFendaZo, int i) {
        this.index = i;
        this.maker = idFendaZo;
    }
}
