/*
 * Gives read access to the bundled paipan.db SQLite file. On first use, openDatabase copies the
 * file from the assets into the app's database directory, then opens it. queryBaZiList opens the
 * database this way, maps every row of table ba_zi_2020 into a DataModel, and closes the cursor
 * and the database before returning. Each query opens and closes its own connection, so calls
 * share no database state.
 */
package tai.mengzhu.circle.names;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DatabaseHelper {

    /**
     * Builds a new list on each call. Rows come in whatever order SQLite returns, because the
     * select has no ORDER BY.
     */
    public static List<DataModel> queryBaZiList() {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from ba_zi_2020 ", null);
        List<DataModel> beanList = new ArrayList<>();
        // For an empty table, moveToFirst returns false, so the loop is skipped and an empty list
        // is returned.
        if (cursor.moveToFirst()) {
            do {
                // Builds one DataModel per row. Each field is looked up by column name, so the
                // table must have columns with exactly these names.
                DataModel bean = new DataModel();
                bean.tian_gan_year_remark = cursor.getString(cursor.getColumnIndex("tian_gan_year_remark"));
                bean.tian_gan_month_remark = cursor.getString(cursor.getColumnIndex("tian_gan_month_remark"));
                bean.tian_gan_day_remark = cursor.getString(cursor.getColumnIndex("tian_gan_day_remark"));
                bean.tian_gan_hour_remark = cursor.getString(cursor.getColumnIndex("tian_gan_hour_remark"));
                bean.tian_gan_year = cursor.getString(cursor.getColumnIndex("tian_gan_year"));
                bean.tian_gan_month = cursor.getString(cursor.getColumnIndex("tian_gan_month"));
                bean.tian_gan_day = cursor.getString(cursor.getColumnIndex("tian_gan_day"));
                bean.tian_gan_hour = cursor.getString(cursor.getColumnIndex("tian_gan_hour"));
                bean.di_zhi_year = cursor.getString(cursor.getColumnIndex("di_zhi_year"));
                bean.di_zhi_month = cursor.getString(cursor.getColumnIndex("di_zhi_month"));
                bean.di_zhi_day = cursor.getString(cursor.getColumnIndex("di_zhi_day"));
                bean.di_zhi_hour = cursor.getString(cursor.getColumnIndex("di_zhi_hour"));
                bean.zang_gan_year = cursor.getString(cursor.getColumnIndex("zang_gan_year"));
                bean.zang_gan_month = cursor.getString(cursor.getColumnIndex("zang_gan_month"));
                bean.zang_gan_day = cursor.getString(cursor.getColumnIndex("zang_gan_day"));
                bean.zang_gan_hour = cursor.getString(cursor.getColumnIndex("zang_gan_hour"));
                bean.di_zhi_year_remark = cursor.getString(cursor.getColumnIndex("di_zhi_year_remark"));
                bean.di_zhi_month_remark = cursor.getString(cursor.getColumnIndex("di_zhi_month_remark"));
                bean.di_zhi_day_remark = cursor.getString(cursor.getColumnIndex("di_zhi_day_remark"));
                bean.di_zhi_hour_remark = cursor.getString(cursor.getColumnIndex("di_zhi_hour_remark"));

                bean.di_shi_year = cursor.getString(cursor.getColumnIndex("di_shi_year"));
                bean.di_shi_month = cursor.getString(cursor.getColumnIndex("di_shi_month"));
                bean.di_shi_day = cursor.getString(cursor.getColumnIndex("di_shi_day"));
                bean.di_shi_hour = cursor.getString(cursor.getColumnIndex("di_shi_hour"));

                bean.xun_kong_year = cursor.getString(cursor.getColumnIndex("xun_kong_year"));
                bean.xun_kong_month = cursor.getString(cursor.getColumnIndex("xun_kong_month"));
                bean.xun_kong_day = cursor.getString(cursor.getColumnIndex("xun_kong_day"));
                bean.xun_kong_hour = cursor.getString(cursor.getColumnIndex("xun_kong_hour"));

                bean.na_yin_year = cursor.getString(cursor.getColumnIndex("na_yin_year"));
                bean.na_yin_month = cursor.getString(cursor.getColumnIndex("na_yin_month"));
                bean.na_yin_day = cursor.getString(cursor.getColumnIndex("na_yin_day"));
                bean.na_yin_hour = cursor.getString(cursor.getColumnIndex("na_yin_hour"));
                beanList.add(bean);
            } while (cursor.moveToNext());
        }
        // The cursor and the database are closed here, so each call releases the connection it
        // opened.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (database.isOpen()) {
            database.close();
        }
        return beanList;
    }

    /**
     * Returns an open database, or null. The directory comes from App.getContext(); the context
     * argument is used only to open the asset. If the file already exists it is opened directly.
     * Otherwise the asset is copied into place and the method calls itself, and that call finds
     * the file and opens it.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String pathStr = App.getContext().getDatabaseDirPath();
        String pathName = pathStr + "/paipan.db";
        //使用SQLiteDatabase类，结合方法openOrCreateDatabase，打开数据库
        File file = new File(pathName);
        if (file.exists()) {
            Log.i("Q_TAG", "存在数据库");
            // openOrCreateDatabase opens the existing file for reading and writing, with no
            // version or schema check.
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            return db;
        }
        File pathFile = new File(pathStr);
        Log.i("Q_TAG", "pathStr=" + pathFile);
        //手动创建父级目录
        // mkdir creates only the last directory level; a failure is logged but the copy is still
        // attempted.
        boolean created = pathFile.mkdir();
        Log.i("Q_TAG", created ? "创建成功" : "创建失败");

        try {
            //输入流
            InputStream inputStream = context.getAssets().open("paipan.db");
            Log.i("Q_TAG", inputStream + "");
            // FileOutputStream creates the target file, so after a successful copy the file exists
            // for the recursive call at the end.
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;

            // Copies in 1024-byte chunks. At end of stream read returns -1, which ends the loop.
            while ((len = inputStream.read(buffer)) > 0) {
                // 输出文件
                outputStream.write(buffer, 0, len);
            }

            outputStream.flush();

            //关闭流

            outputStream.close();

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            // If any I/O error occurs during the copy, the method returns null instead of a
            // database, and the output file is left where it is.
            return null;
        }
        // This second call takes the file-exists branch and returns the opened database.
        return openDatabase(context);
    }
}
