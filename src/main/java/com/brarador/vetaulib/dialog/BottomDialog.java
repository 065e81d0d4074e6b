package com.brarador.vetaulib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lớp BottomDialog cung cấp một dialog có tên tương tự với BottomSheetDialog.
 * Dialog này xuất hiện ở phía dưới cùng màn hình.
 */
public class BottomDialog extends Dialog {
    // Biến thành viên lưu trữ ngữ cảnh của ứng dụng.
    private Context context;

    /**
     * Constructor khởi tạo dialog với ngữ cảnh được cung cấp.
     * @param context ngữ cảnh của ứng dụng hoặc activity.
     */
    public BottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Phương thức onCreate được gọi khi dialog được tạo.
     * Thiết lập các thuộc tính cơ bản cho dialog.
     * @param savedInstanceState Bundle chứa trạng thái đã lưu của dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Đặt nền của window thành trong suốt.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Đặt vị trí của dialog ở dưới cùng màn hình.
        getWindow().setGravity(Gravity.BOTTOM);

        // Loại bỏ tiêu đề mặc định của dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Cho phép dialog có thể bị hủy bỏ.
        setCancelable(true);
    }

    /**
     * Constructor thứ hai cho phép xác định một theme tùy chỉnh.
     * @param context ngữ cảnh của ứng dụng hoặc activity.
     * @param themeResId ID của theme tùy chỉnh áp dụng cho dialog.
     */
    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Constructor thứ ba cho phép xác định trạng thái hủy bỏ và một listener.
     * @param context ngữ cảnh của ứng dụng hoặc activity.
     * @param cancelable xác định dialog có thể bị hủy bỏ hay không.
     * @param cancelListener listener xử lý sự kiện hủy bỏ.
     */
    protected BottomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
