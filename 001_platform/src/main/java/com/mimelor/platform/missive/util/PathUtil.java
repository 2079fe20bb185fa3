/*
 * Builds storage directory paths of the form <oapath>/missive/<type>/..., creating missing
 * directories on the way, and reads, writes and deletes small text files in them. The
 * File-returning methods wrap the String ones, so they create directories too. The file and sign
 * variants add a yyyyMM month folder, and getScriptPathString splits an id into two three-digit
 * folders. Every path string ends with File.separator, so it can be passed straight to
 * setScriptToFile as filePath. setScriptToFile joins filePath and name with no separator of its
 * own.
 */
package com.mimelor.platform.missive.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * @ClassName PathUtil
 * 
 *            路径工具类
 *            <p>
 */
public class PathUtil
{
    
    /** 附件目录 */
    public static final String FILE = "file";
    
    /** 印章签名目录 */
    public static final String SIGN = "sign";
    
    /** 附件嵌入表单路径 */
    public static final String NESTJSP = "nestjsp";
    
    /** 模板文件路径 */
    public static final String TEMPLATE = "template";
    
    /** 印章目录 */
    public static final String STAMP = "stamp";
    
    /** 前台js脚本存储路径 */
    public static final String CLIENTJS = "clientjs";
    
    /** 后台js脚本存储路径 */
    public static final String FLOWJS = "flowjs";
    
    /** html文件存储路径 */
    public static final String HTML = "html";

    /**
     * 得到主文件存储路径
     * @return 文件路径
     */
    public static String getFilePathString()
    {
        // yyyyMM gives one folder per calendar month, so files stored in the same month share a
        // directory; a fresh SimpleDateFormat is built per call because that class is not
        // thread-safe.
        SimpleDateFormat dfFolder = new SimpleDateFormat("yyyyMM");
        // An unset oapath becomes the empty string, so the path starts with the separator and
        // resolves from the filesystem root on Unix-like systems, e.g. /missive/file/<yyyyMM>/;
        // with oapath=/data it is /data/missive/file/<yyyyMM>/.
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator)
                .append(FILE).append(File.separator).append(dfFolder.format(new Date()))
                .append(File.separator);
        File file = new File(parent.toString());
        // Missing directories, parents included, are created before the path is returned, so
        // callers can write into it at once.
        if (!file.exists())
        {
            file.mkdirs();
        }
        return parent.toString();
    }
    
    /**
     * 得到主文件根存储路径
     * @return 文件根路径
     */
    public static String getFileRootPathString()
    {
        // Same layout as getFilePathString without the month folder, i.e. the parent of all the
        // monthly file folders.
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator)
                .append(FILE).append(File.separator);
        File file = new File(parent.toString());
        if (!file.exists())
        {
            file.mkdirs();
        }
        return parent.toString();
    }

    /**
     * 得到签章存储路径
     * @return 签章路径
     */
    public static String getSignPathString()
    {
        // Same monthly layout as getFilePathString, but under the sign folder.
        SimpleDateFormat dfFolder = new SimpleDateFormat("yyyyMM");
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator)
                .append(SIGN).append(File.separator).append(dfFolder.format(new Date()))
                .append(File.separator);
        File file = new File(parent.toString());
        if (!file.exists())
        {
            file.mkdirs();
        }
        return parent.toString();
    }

    /**
     * 主文件存储路径取得
     * @return 文件路径
     */
    public static File getFilePath()
    {
        // Goes through getFilePathString, so the monthly directory is created as a side effect.
        return new File(getFilePathString());
    }

    /**
     * 签章存储路径
     * @return 签章路径
     */
    public static File getSignPath()
    {
        return new File(getSignPathString());
    }

    /**
     * 按照指定类型得到存储路径
     * @param type 类型
     * @return 存储路径
     */
    public static String getPathString(String type)
    {
        // type is inserted verbatim: PathUtil.TEMPLATE gives <root>/missive/template/, and a null
        // type appends the text null.
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator)
                .append(type).append(File.separator);
        File file = new File(parent.toString());
        if (!file.exists())
        {
            file.mkdirs();
        }
        return parent.toString();
    }

    /**
     * 按照指定类型得到存储路径
     * @param type 类型
     * @return 存储路径
     */
    public static File getPath(String type)
    {
        return new File(getPathString(type));
    }
    
    /**
     * 按照指定类型和主文件id得到存储路径
     * @param type 类型
     * @param id 主文件id
     * @return 存储路径
     */
    public static String getPathString(String type, int id)
    {
        // id is appended in decimal, e.g. type file and id 17 give <root>/missive/file/17/.
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator)
                .append(type).append(File.separator).append(id).append(File.separator);
        File file = new File(parent.toString());
        if (!file.exists())
        {
            file.mkdirs();
        }
        return parent.toString();
    }
    
    /**
     * 获取脚本文件路径，按id的末六位分成两级三位目录
     */
    public static String getScriptPathString(String type, int id,boolean ensureExist)
    {
        String root = System.getProperty("oapath") == null ? "" : System.getProperty("oapath");
        StringBuffer parent = new StringBuffer();
        parent.append(root).append(File.separator).append("missive").append(File.separator).append(
                type).append(File.separator);

        String paramId = Integer.toString(id);

        // Both buffers start with 000 so that taking their last three characters below left-pads
        // short parts with zeros.
        StringBuffer dir1 = new StringBuffer("000");
        StringBuffer dir2 = new StringBuffer("000");

        // Examples: id 42 gives dir1 00042, then 042, with dir2 000; id 12345 gives 345 and 012;
        // id 1234567 gives 567 and 234, so the path ends type/234/567/.
        if (paramId.length() <= 3)
        {
            dir1.append(paramId);
        }
        else
        {
            dir1.append(paramId.substring(paramId.length() - 3, paramId.length()));
            // Digits above the sixth from the right are dropped, so 1234567 and 9234567 map to the
            // same 234/567 folder.
            if (paramId.length() >= 6)
            {
                dir2.append(paramId.substring(paramId.length() - 6, paramId.length() - 3));
            }
            else
            {
                dir2.append(paramId.substring(0, paramId.length() - 3));
            }

        }
        parent.append(dir2.substring(dir2.length() - 3, dir2.length())).append(File.separator)
                .append(dir1.substring(dir1.length() - 3, dir1.length())).append(File.separator);
        File file = new File(parent.toString());
        // With ensureExist false, the path is only computed and nothing is created on disk.
        if (!file.exists() && ensureExist)
        {
            file.mkdirs();
        }
        return parent.toString();
    }
    
    /**
     * 按照指定类型和主文件id得到存储路径
     * @param type 类型
     * @param id 主文件id
     * @return 存储路径
     */
    public static File getPath(String type, int id)
    {
        return new File(getPathString(type, id));
    }
    
    /**
     * Writes content to filePath + name, replacing any existing file; filePath must end with a
     * separator because the two strings are joined directly.
     */
    public static void setScriptToFile(String filePath, String name, String content)
            throws IOException
    {
        // The directory is made before the blank-name check below, so it is created even when no
        // file is written.
        File file = new File(filePath);
        if (!file.exists())
        {
            file.mkdirs();
        }
        // Returns without writing only when path and name together are blank.
        if (StringUtils.trimToNull(filePath + name) == null)
        {
            return;
        }
        // Null or whitespace-only content produces an empty file.
        if (StringUtils.trimToNull(content) == null)
        {
            content = "";
        }
        // FileWriter uses the platform default charset, the same one FileReader uses in
        // getScriptFormFile, so a write and read on one machine agree.
        FileWriter fw = new FileWriter(filePath + name);
        try
        {
            fw.write(content);
            fw.flush();
        }
        finally
        {
            fw.close();
        }
    }

    /**
     * Returns the text of a file, or an empty string for a blank name or a path that is not an
     * existing regular file.
     */
    public static String getScriptFormFile(String filePName) throws IOException
    {
        if (StringUtils.trimToNull(filePName) == null)
        {
            return "";
        }
        StringBuffer strBuf = new StringBuffer("");
        String strTmp = null;
        File pf = new File(filePName);
        if (pf.exists() && pf.isFile())
        {
            BufferedReader in = new BufferedReader(new FileReader(filePName));
            try
            {
                // readLine strips \r\n, \r or \n, so every line ending comes back as \n.
                while ((strTmp = in.readLine()) != null)
                {
                    strBuf.append(strTmp);
                    strBuf.append("\n");
                }
            }
            finally
            {
                in.close();
            }
        }
        // Removes the \n added after the last line: a file holding a\nb\n and one holding a\nb
        // both read back as a\nb, and an empty or missing file gives an empty string.
        return StringUtils.substringBeforeLast(strBuf.toString(), "\n");
    }
    
    public static void deleteFile(String filePName) throws IOException
    {
        if (StringUtils.trimToNull(filePName) == null)
        {
            return;
        }
        File pf = new File(filePName);
        // Only regular files are deleted; missing paths and directories are left alone, and the
        // result of delete is not reported.
        if (pf.exists() && pf.isFile())
        {
            pf.delete();
        }
    }
}
