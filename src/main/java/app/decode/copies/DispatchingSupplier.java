package app.decode.copies;

/*
 * Library branches that were merged into DispatchingSupplier.invoke (index 0: coil's
 * BitmapFactoryDecoder decode; 1: a kotlin array helper; 16-18: Room / sqlite open helper; 20 and the
 * old default: WorkManager scheduling and cancelling), moved here so that DispatchingSupplier keeps
 * the app's own suppliers. Not unchanged: they sit in a bare class of their own and carry the
 * renames made while DispatchingSupplier was made to compile (imports, kotlin Intrinsics /
 * CollectionsKt / CloseableKt / Unit, okio, Room's SharedSQLiteStatement). No caller in the project uses these indices; the real libraries hold
 * this code, so this file is not part of the build (like the other library copies the build leaves out).
 */

import R8.z_2;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import okio.BufferedSource;

public abstract class DispatchingSupplier {
    public final int index;
    public final Object payload;

    public DispatchingSupplier(int i, Object obj) {
        this.index = i;
        this.payload = obj;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                g_2 request = (g_2) this.payload;
                p_2 imageSource = request.a;
                okio.Source source = imageSource.c();
                // The wrapper records any read exception, because BitmapFactory may not surface
                // it. Each decode pass is followed by a check of that field and a rethrow.
                ObservingSource observingSource = new ObservingSource(source);
                BufferedSource buffer = okio.Okio.buffer(observingSource);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This bounds-only pass fills outWidth, outHeight, outMimeType and outConfig
                // without allocating pixels. The sizing below depends on those values.
                options.inJustDecodeBounds = true;
                // peek() leaves the bytes unconsumed, so the EXIF pass and the final decode can
                // read the same data again.
                BitmapFactory.decodeStream(new Da.j_2(buffer.peek(), 1), null, options);
                Exception boundsError = (Exception) observingSource.error;
                if (boundsError != null) {
                    throw sneakyThrow(boundsError);
                }
                // This must be reset before the final decode, or it would return no bitmap.
                options.inJustDecodeBounds = false;
                String mimeType = options.outMimeType;
                Set<String> set = n_2.a;
                int ordinal = request.d.ordinal();
                ExifOrientation exifOrientation;
                // Ordinal 0 skips EXIF. Ordinal 1 reads it only for MIME types in n_2.a, ordinal 2
                // always reads it, and any other ordinal throws.
                if (ordinal == 0) {
                    exifOrientation = ExifOrientation.NONE;
                } else if (ordinal != 1 && ordinal != 2) {
                    throw new C8.e_2(0);
                } else if (ordinal == 1 && (mimeType == null || !n_2.a.contains(mimeType))) {
                    exifOrientation = ExifOrientation.NONE;
                } else {
                    m0.g_2 exifInterface = new m0.g_2(new Param(new Da.j_2(buffer.peek(), 1)));
                    int orientation = exifInterface.c();
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. 3 and 4 map to 180, 5
                    // and 8 to 270, 6 and 7 to 90. Anything else, including 1, means no rotation.
                    boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                    int degrees;
                    switch (exifInterface.c()) {
                        case 3:
                        case 4:
                            degrees = 180;
                            break;
                        case 5:
                        case 8:
                            degrees = 270;
                            break;
                        case 6:
                        case 7:
                            degrees = 90;
                            break;
                        default:
                            degrees = 0;
                            break;
                    }
                    exifOrientation = new ExifOrientation(degrees, flipped);
                }
                Exception exifError = (Exception) observingSource.error;
                if (exifError != null) {
                    throw sneakyThrow(exifError);
                }
                options.inMutable = false;
                int sdkInt = Build.VERSION.SDK_INT;
                K2.m_2 decodeOptions = request.b;
                if (sdkInt >= 26) {
                    ColorSpace colorSpace = decodeOptions.c;
                    if (colorSpace != null) {
                        HomeBindAction.r(options, colorSpace);
                    }
                }
                options.inPremultiplied = decodeOptions.h;
                int rotation = exifOrientation.rotation;
                Bitmap.Config config = decodeOptions.b;
                // Rotating or flipping redraws the bitmap through a Canvas, so the config becomes
                // ARGB_8888 when none is set or when D8.n_2.y holds for it.
                if ((exifOrientation.flipped || rotation > 0) && (config == null || kotlin.collections.CollectionsKt.y(config))) {
                    config = Bitmap.Config.ARGB_8888;
                }
                // JPEG has no alpha, so with flag g set RGB_565 halves memory (2 bytes per pixel
                // instead of 4).
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                    config = Bitmap.Config.RGB_565;
                }
                // An F16 source stays F16 unless HARDWARE was requested. outConfig exists only on
                // API 26+.
                options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                        && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                E3.i_2 metadata = imageSource.a();
                // Resource images at original size let the framework scale from the resource's
                // density to the display density, with no sampling.
                if ((metadata instanceof q_2) && kotlin.jvm.internal.Intrinsics.areEqual(decodeOptions.d, L2.h_2.c)) {
                    q_2 resourceMetadata = (q_2) metadata;
                    options.inSampleSize = 1;
                    options.inScaled = true;
                    options.inDensity = resourceMetadata.b;
                    options.inTargetDensity = decodeOptions.a.getResources().getDisplayMetrics().densityDpi;
                } else {
                    int outWidth = options.outWidth;
                    if (outWidth > 0) {
                        int outHeight = options.outHeight;
                        if (outHeight > 0) {
                            // The target size refers to the image after rotation, so a
                            // quarter-turn swaps the source sides. Example: 4000x3000 stored with
                            // rotation 90 is measured as 3000x4000.
                            int srcWidth = rotation == 90 || rotation == 270 ? outHeight : outWidth;
                            int srcHeight = rotation == 90 || rotation == 270 ? outWidth : outHeight;
                            L2.h_2 originalSize = L2.h_2.c;
                            L2.h_2 size = decodeOptions.d;
                            boolean isOriginal = kotlin.jvm.internal.Intrinsics.areEqual(size, originalSize);
                            L2.g_2 scale = decodeOptions.e;
                            int dstWidth = isOriginal ? srcWidth : P2.e_2.e(size.a, scale);
                            int dstHeight = kotlin.jvm.internal.Intrinsics.areEqual(size, originalSize) ? srcHeight : P2.e_2.e(size.b, scale);
                            // The sample size is a power of two from the size ratio. Example:
                            // source 4000x3000 and target 1000x1000 give ratios 4 and 3, so 4 and
                            // 2. Ordinal 0 takes the min (2), so both sides stay at least the
                            // target; ordinal 1 takes the max (4). A ratio of 0 (target larger)
                            // yields 0, which is raised to 1 below.
                            int sampleSize = Math.min(Integer.highestOneBit(srcWidth / dstWidth), Integer.highestOneBit(srcHeight / dstHeight));
                            int sampleOrdinal = scale.ordinal();
                            if (sampleOrdinal != 0) {
                                if (sampleOrdinal != 1) {
                                    throw new C8.e_2(0);
                                }
                                sampleSize = Math.max(Integer.highestOneBit(srcWidth / dstWidth), Integer.highestOneBit(srcHeight / dstHeight));
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sample = sampleSize;
                            // This is the scale still needed after sampling, applied through
                            // density. Example: sample 2 decodes 4000x3000 as 2000x1500, so the
                            // scales are 1000/2000 = 0.5 and 1000/1500 ≈ 0.667. Ordinal 0 keeps
                            // 0.667 and ordinal 1 keeps 0.5, matching the sample-size choice
                            // above.
                            double widthScale = dstWidth / (srcWidth / sample);
                            double heightScale = dstHeight / (srcHeight / sample);
                            double multiplier;
                            int scaleOrdinal = scale.ordinal();
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    throw new C8.e_2(0);
                                }
                                multiplier = Math.min(widthScale, heightScale);
                            } else {
                                multiplier = Math.max(widthScale, heightScale);
                            }
                            // Flag f forbids upscaling.
                            if (decodeOptions.f && multiplier > 1.0d) {
                                multiplier = 1.0d;
                            }
                            boolean unscaled = multiplier == 1.0d;
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                if (multiplier > 1.0d) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. Pinning
                                    // one side at Integer.MAX_VALUE keeps the ratio precise.
                                    // Example: multiplier 0.5 gives inDensity MAX_VALUE and a
                                    // target of about MAX_VALUE / 2.
                                    options.inDensity = a4.d_2.m(Integer.MAX_VALUE / multiplier);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = a4.d_2.m(Integer.MAX_VALUE * multiplier);
                                }
                            }
                        } else {
                            // Unknown dimensions (zero or negative) decode at full size, unscaled.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                }
                Bitmap decodeStream;
                try {
                    // This pass reads the buffer itself, not a peek, so it consumes the data.
                    // E3.i_2.c is called on both the failure and the success path.
                    decodeStream = BitmapFactory.decodeStream(new Da.j_2(buffer, 1), null, options);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(buffer, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(buffer, null);
                Exception decodeError = (Exception) observingSource.error;
                if (decodeError != null) {
                    throw sneakyThrow(decodeError);
                }
                if (decodeStream != null) {
                    Context context = decodeOptions.a;
                    // Matching the display density makes the drawable's intrinsic size equal the
                    // bitmap's pixel size, so no further scaling happens.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (exifOrientation.flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        // The flip and rotation pivot on the centre. On a non-square bitmap this
                        // moves the bounds off the origin; the translate below moves them back.
                        // Example: 200x100 turned 90 about (100,50) lands at x 50..150, y 0..200 -
                        // 50, so it is shifted by (-50, 50).
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (exifOrientation.flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap.Config bitmapConfig = decodeStream.getConfig();
                        Bitmap transformed;
                        // A quarter-turn swaps the output width and height.
                        if (rotation != 90 && rotation != 270) {
                            transformed = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            transformed = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(decodeStream, matrix, StateHolder.a);
                        // Only the transformed copy is returned, so the decoded source is released
                        // here.
                        decodeStream.recycle();
                        decodeStream = transformed;
                    }
                    // The flag is true when the image was sampled down or density-scaled.
                    return new DecodedImage(new BitmapDrawable(context.getResources(), decodeStream), options.inSampleSize > 1 || options.inScaled);
                }
                throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
            case 1:
                return z_2.g((Object[]) this.payload);
            case 16:
                return ((SharedSQLiteStatement) this.payload).d();
            case 17:
                // ":memory:" is SQLite's name for a database that exists only in memory.
                return ((w2.k_2) this.payload).S(":memory:");
            case 18:
                Z1.h_2 helperConfig = (Z1.h_2) this.payload;
                SQLiteOpenHelper helper;
                // With a name and flag d set, the file goes under the no-backup directory, which
                // Android excludes from backups.
                if (helperConfig.b != null && helperConfig.d) {
                    Context helperContext = helperConfig.a;
                    File noBackupFilesDir = helperContext.getNoBackupFilesDir();
                    String absolutePath = new File(noBackupFilesDir, helperConfig.b).getAbsolutePath();
                    Z2.b_2 dbCallback = new Z2.b_2(23);
                    helper = new Z1.g_2(helperConfig.a, absolutePath, dbCallback, helperConfig.c, helperConfig.e);
                } else {
                    Z2.b_2 dbCallback = new Z2.b_2(23);
                    helper = new Z1.g_2(helperConfig.a, helperConfig.b, dbCallback, helperConfig.c, helperConfig.e);
                }
                helper.setWriteAheadLoggingEnabled(helperConfig.g);
                return helper;
            case 20:
                o2.o_2 task = (o2.o_2) this.payload;
                task.getClass();
                x2.a_2.a(task);
                return Unit.INSTANCE;
            default:
                o2.r_2 cancelTask = (o2.r_2) this.payload;
                cancelTask.getClass();
                int apiLevel = Build.VERSION.SDK_INT;
                String ignoredString = r2.c_2.f;
                // On API 34+, the jobs reachable through r2.a_2.b are cancelled first. Then every
                // job listed by r2.c_2.f is cancelled one by one; a null list is skipped.
                if (apiLevel >= 34) {
                    r2.a_2.b(cancelTask.a).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) cancelTask.a.getSystemService("jobscheduler");
                ArrayList jobs = r2.c_2.f(cancelTask.a, jobScheduler);
                if (jobs != null) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = (JobInfo) it.next();
                        r2.c_2.c(jobScheduler, jobInfo.getId());
                    }
                }
                WorkDatabase workDatabase = cancelTask.c;
                w2.p_2 dao = workDatabase.A();
                androidx.room.RoomDatabase database = (WorkDatabase_Impl) dao.a;
                database.b();
                SharedSQLiteStatement sharedStatement = (w2.g_2) dao.n;
                Z1.j_2 statement = sharedStatement.a();
                // t() runs only after statement.a() returns, and o() always ends the transaction.
                // The outer finally returns the shared statement even on failure.
                try {
                    database.c();
                    try {
                        statement.a();
                        database.t();
                    } finally {
                        database.o();
                    }
                } finally {
                    sharedStatement.g(statement);
                }
                // The database changes complete before this call.
                o2.i_2.b(cancelTask.b, workDatabase, cancelTask.e);
                return Unit.INSTANCE;
        }
    }
}
