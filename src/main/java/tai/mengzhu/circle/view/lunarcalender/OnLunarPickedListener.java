package tai.mengzhu.circle.view.lunarcalender;

public interface OnLunarPickedListener {
    /**
     * Receives the current item of each wheel, in order from the first wheel to the fifth.
     */
    void onPicked(Object obj_a, Object obj_b, Object obj_c,Object obj_d, Object obj_e);
}
