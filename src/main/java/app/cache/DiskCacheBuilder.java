/*
 * Builds a DiskCache from the public fields, which must be set before build is called. A positive
 * freeSpaceRatio sizes the cache from the filesystem holding the cache folder, passing ratio times
 * total capacity, minSize and maxSize to c_2.d; otherwise maxSize is used as is.
 */
package app.cache;

import Da.C_2;
import Da.y_2;

import E3.c_2;

import android.os.StatFs;

import java.io.File;

import pa.d_2;

/** @noinspection WeakerAccess*/
public final class DiskCacheBuilder {
    /**
     * Required: build throws IllegalStateException when it is null.
     */
    public C_2 directory;
    public d_2 evictionPolicy;
    public y_2 encoder;
    public long maxSize;
    public double freeSpaceRatio;
    public long minSize;

    /**
     * 构建DiskCache
     */
    public DiskCache build() {
        C_2 directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }

        long retMaxSize;
        if (freeSpaceRatio > 0) {
            // 使用自适应缓存大小
            try {
                File imageFolder = directory.f();
                //noinspection ResultOfMethodCallIgnored
                imageFolder.mkdir();
                StatFs statFs = new StatFs(imageFolder.getAbsolutePath());
                // For example, 0.02 of 1,000,000 blocks of 4096 bytes gives 81,920,000 bytes
                // before c_2.d.
                retMaxSize = c_2.d((long) (freeSpaceRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), minSize, maxSize);
            } catch (Exception e) {
                // Any exception while probing the folder, StatFs included, yields minSize.
                retMaxSize = minSize;
            }
        } else {
            // A ratio of zero or less uses the fixed maxSize.
            retMaxSize = maxSize;
        }


        return new DiskCache(retMaxSize, encoder, directory, evictionPolicy);
    }
}
