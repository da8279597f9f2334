/*
 * Prepares a code jar and loads it at runtime. Each call recopies the hotfix.jar bundled in assets
 * to files/xj/core/rawHot.jar. The active files/xj/core/hotfix.jar is then replaced by a pending
 * _hotfix.jar, or by that fresh asset copy when it differs and reports a higher version. The
 * active jar is copied again to app_dex/classes.dex, made read-only, and wrapped in a
 * DexClassLoader that getDexClassLoader returns afterwards. Versions are read by loading each jar
 * in a throwaway loader and calling a static getSdkVersion on its XJSDK class.
 */
package com.weltetor.sdk.utils;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * 热修dexclassloader加载器
 */
public class XJSdkLoader {
    private static final String TAG = "热加载";
    public static final String INTERNAL_DIR = "xj/core";
    private static final String HOTFIX_FILE = "hotfix.jar";
    private static final String RAW_HOTFIX_FILE = "rawHot.jar";

    private static final String UPDATE_FIX_FILE = "_hotfix.jar";


    private DexClassLoader dexClassLoader;
    private static XJSdkLoader instance;
    private XJSdkLoader() {
        dexClassLoader = null;
    }

    /**
     * Creates the single shared instance lazily under a class lock, and checks for null again
     * inside the lock.
     */
    public static XJSdkLoader getInstance() {
        if (instance == null) {
            synchronized (XJSdkLoader.class) {
                if (instance == null) {
                    instance = new XJSdkLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when a class loader was built. Any exception, a null extracted jar or a
     * failed private copy gives false.
     */
    public boolean loadHotfixJar( Context context) {
        try {
            // 清除旧的oat文件
            File oatDir = new File(context.getFilesDir(), INTERNAL_DIR + "/oat");
            if (oatDir.exists()) {
                deleteDir(oatDir);
            }

            File dexFile = extractDexToInternalStorage(context);
            if (dexFile != null && dexFile.exists()) {
                // 将dex文件复制到应用私有目录
                File privateDexFile = copyDexToPrivateDir(context, dexFile);
                if (privateDexFile == null) {
                    return false;
                }


                dexClassLoader = createDexClassLoader(context, privateDexFile);
                return dexClassLoader != null;
            }

        } catch (Exception e) {
        }
        return false;
    }
    /**
     * 将dex文件复制到应用私有目录
     */
    private File copyDexToPrivateDir(Context context, File sourceDexFile) {
        try {
            // 创建私有目录
            File privateDir = context.getDir("dex", Context.MODE_PRIVATE);
            File oatDir = new File(privateDir, "oat");

            // 复制dex文件到私有目录
            File dexFile = new File(privateDir, "classes.dex");

            // 如果目标文件已存在,先删除
            if (dexFile.exists()) {
                dexFile.delete();
                deleteDir(oatDir);
            }
            // 复制文件
            FileInputStream fis = new FileInputStream(sourceDexFile);
            FileOutputStream fos = new FileOutputStream(dexFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.close();
            fis.close();

            // 设置文件为只读
            dexFile.setReadOnly();

            return dexFile;

        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 创建DexClassLoader实例
     */
    private DexClassLoader createDexClassLoader(Context context, File dexFile) {
        try {
            File dexOutputDir = context.getDir("dex", Context.MODE_PRIVATE);
            // The optimized-output folder is app_dex itself and no native library path is given.
            // The app's class loader is the parent.
            return new DexClassLoader(dexFile.getAbsolutePath(), dexOutputDir.getAbsolutePath(), null, context.getClassLoader());
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 从assets中提取dex文件到内部存储
     */
    private File extractDexToInternalStorage(Context context) {
        //只有默认加载走这里,因为热修的逻辑会在这里验证原始版本是否更高版本
        return extractDexToInternalStorage(context,false);
    }

    /**
     * 从assets中提取dex文件到内部存储
     */
    private File extractDexToInternalStorage(Context context,boolean deleteRawJar) {
        // 取assets目录下的dex文件 然后生成jar到app私有目录
        File dexDir = new File(context.getFilesDir(), INTERNAL_DIR);
        if (!dexDir.exists()) {
            dexDir.mkdirs();
        }
        File dexFile = new File(dexDir, HOTFIX_FILE); // 启用的hotfix版本
        File rawJarFile = new File(dexDir, RAW_HOTFIX_FILE); // assets目录下的原始dex 重新生成,便于做版本验证
        File updateHotFile = new File(dexDir, UPDATE_FIX_FILE); // 更新版本,更新app私有目录下的hotfix版本

        // Returns the active hotfix.jar, or null on an IOException or when the second pass still
        // finds no version. deleteRawJar marks that second pass, and recursion stops there because
        // the true branch returns null instead of calling again.
        try {
            byte[] buffer = new byte[1024];

            // 先获取rawHot.jar的版本号
           String jarVersion =  getJarVersion(context, rawJarFile);

            // The version is read before any raw copy is removed, so it describes the rawHot.jar
            // left by a previous call. It is null on a first run or when that jar failed to load.
            if (jarVersion == null) {
                rawJarFile.setWritable(true);
                boolean delete = rawJarFile.delete();
            }
            // 如果之前已经从asset目录下拷贝过rawJar文件,那么将其删除
            if (rawJarFile.exists()) {
                rawJarFile.setWritable(true);
                boolean delete = rawJarFile.delete();
            }
            // 如果rawHot.jar不存在, 则创建它
            // 生成rawHot.jar时, 判断是否需要删除原始jar
            if (!rawJarFile.exists() || deleteRawJar) {
                // 如果classloader失败了,那么清除原始jar包做2次加载
                if (deleteRawJar && rawJarFile.exists()) {
                    rawJarFile.setWritable(true);
                    boolean delete = rawJarFile.delete();
                }

                // 从assets目录拷贝一份jar到应用私有目录
                InputStream is = context.getAssets().open(HOTFIX_FILE);
                // Every earlier rawHot.jar has been deleted by this point, so the asset is copied
                // fresh on each call.
                OutputStream os = new FileOutputStream(rawJarFile);
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.close();
                is.close();
            }

            // 如果不存在目标dex文件,或者dex文件不是最新版本,则从私有目录拷贝最新版本
            if (updateHotFile.exists() && shouldUpdateHotfix(context, dexFile,updateHotFile)) {
                // A pending _hotfix.jar is applied only once, because it is deleted after copying.
                // If shouldUpdateHotfix rejects it, the file stays and the asset comparison below
                // decides.
                updateHotFix(dexFile,updateHotFile);
                //更新之后,删除更新文件
                updateHotFile.delete();
            }
            // 如果没有需要更新的版本,则做一次版本验证
            else if (!shouldUpdateHotfix(context, dexFile,rawJarFile)) {
                // Reached when the asset copy is not newer than the active jar. If a version was
                // read, the active jar is kept as it is. If not, the first pass retries once, and
                // the second pass returns null so loading fails.
                if (jarVersion == null) {
                    if (!deleteRawJar) {
                        //之前没有版本号,那么就删除原始hotfix包,重新提取
                        rawJarFile.delete();

                        //第二次提取,做2次class加载逻辑
                        return extractDexToInternalStorage(context, true);
                    } else {
                        //原始jar文件无法加载
                        return null;
                    }
                }
            }else {
                updateHotFix(dexFile,rawJarFile);
            }
            return dexFile;

        } catch (IOException e) {
            return null;
        }
    }


    /**
     * Overwrites dexFile with hotFile's bytes. It first makes the old file writable and deletes
     * it, and prints the stack trace on any exception. Callers ignore the result.
     */
    private boolean updateHotFix(File dexFile,File hotFile) {
        try {
            // 删除旧的dex文件
            if (dexFile.exists()) {
                dexFile.setWritable(true);
                boolean delete = dexFile.delete();
            }

            FileInputStream fis = new FileInputStream(hotFile);
            FileOutputStream fos = new FileOutputStream(dexFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.close();
            fis.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 判断是否应该更新
    private boolean shouldUpdateHotfix(Context context, File currentDex,File newDex) {
        // A missing current jar always updates, and matching MD5 values never update. If the
        // hashes differ or hashing fails, versions decide: an unreadable current version updates,
        // and an unreadable new version does not.
        if (!currentDex.exists()) {
            return true;
        }

        try {
            // 比较MD5
            String currentMd5 = WelteTorSdkUtils.getFileMD5(currentDex);
            String newMd5 = WelteTorSdkUtils.getFileMD5(newDex);
            if (currentMd5.equals(newMd5)) {
                return false;
            }
        } catch (Exception e) {
            // MD5计算失败时按版本比较
        }
        String currentVersion = getJarVersion(context, currentDex);
        String newVersion = getJarVersion(context, newDex);

        if (currentVersion == null) {
            return true;
        }
        if (newVersion == null) {
            return false;
        }

        // 当前版本低于新版本时才需要更新
        return compareVersion(currentVersion, newVersion) < 0;
    }

    // 简单的版本比较方法
    private int compareVersion(String version1, String version2) {
        // Versions are compared as integers, so "12" against "9" returns 1, where string order
        // would not. A non-numeric side returns 0, which counts as no update.
        try {
            int v1 = Integer.parseInt(version1);
            int v2 = Integer.parseInt(version2);
            return Integer.compare(v1, v2);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public DexClassLoader getDexClassLoader() {
        return dexClassLoader;
    }

    public boolean isLoadDexClassLoader() {
        return dexClassLoader != null;
    }

    /**
     * 获取指定JAR文件的版本号
     *
     * @param context 应用上下文
     * @return 版本号，如果获取失败则返回null
     */
    public String getJarVersion(Context context, File jarFile) {

        // Returns null for a missing file and for any failure to load com.weltetor.core.XJSDK or
        // to call its static getSdkVersion.
        if(!jarFile.exists()){
            return null;
        }

        try {
            //给jar设置只读
            jarFile.setReadOnly();


            // 创建临时DexClassLoader来加载目标JAR
            File dexOutputDir = context.getDir("dex_temp", Context.MODE_PRIVATE);
            DexClassLoader tempClassLoader = new DexClassLoader(
                    jarFile.getAbsolutePath(),
                    dexOutputDir.getAbsolutePath(),
                    null,
                    context.getClassLoader()
            );
            // 加载类
            Class<?> coreClass = tempClassLoader.loadClass("com.weltetor.core.XJSDK");
            // 获取版本号方法
            Method getSdkVersionMethod = coreClass.getMethod("getSdkVersion");
            // 调用静态方法获取版本号
            String version = (String) getSdkVersionMethod.invoke(null);

            return version;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 递归删除目录
     */
    private void deleteDir(File dir) {
        // Depth-first: children are removed before their directory, and each is made writable
        // before the delete.
        if (!dir.exists()) return;

        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            } else {
                //先修改成可读写才能删除
                file.setWritable(true);
                boolean delete = file.delete();
            }
        }
        dir.setWritable(true);
        boolean delete = dir.delete();
    }

}
