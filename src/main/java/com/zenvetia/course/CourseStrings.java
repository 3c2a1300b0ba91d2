/*
 * Collects string ids in one class: chat emoji names in the brow_*_cn entries, and the teacher
 * rating prompts and level tips. Each field takes its value from R.string. Only ids live here, so
 * the text itself is resolved through Resources at run time and follows the device locale.
 */
package com.zenvetia.course;

/**
 * String ids of the chat emoji names and teacher rating tips, mirroring R.string.
 */
public final class CourseStrings {

    /**
     * Static ids only, so the private constructor stops instantiation.
     */
    private CourseStrings() {
    }

    /**
     * One id per emoji name. Nothing here maps an emoji to its id, so any lookup table is kept by
     * the caller.
     */
    public static final int brow_bs_cn = R.string.brow_bs_cn;
    public static final int brow_dx_cn = R.string.brow_dx_cn;
    public static final int brow_fd_cn = R.string.brow_fd_cn;
    public static final int brow_fn_cn = R.string.brow_fn_cn;
    public static final int brow_gx_cn = R.string.brow_gx_cn;
    public static final int brow_gz_cn = R.string.brow_gz_cn;
    public static final int brow_lh_cn = R.string.brow_lh_cn;
    public static final int brow_lw_cn = R.string.brow_lw_cn;
    public static final int brow_nh_cn = R.string.brow_nh_cn;
    public static final int brow_sx_cn = R.string.brow_sx_cn;
    public static final int brow_tkl_cn = R.string.brow_tkl_cn;
    public static final int brow_tml_cn = R.string.brow_tml_cn;
    public static final int brow_wl_cn = R.string.brow_wl_cn;
    public static final int brow_xh_cn = R.string.brow_xh_cn;
    public static final int brow_yw_cn = R.string.brow_yw_cn;
    public static final int brow_zdsk_cn = R.string.brow_zdsk_cn;
    public static final int brow_zj_cn = R.string.brow_zj_cn;
    public static final int brow_zt_cn = R.string.brow_zt_cn;
    /**
     * Two prompt variants, one plain and one for proved lessons. Picking between them is left to
     * the caller.
     */
    public static final int tips_assess_teacher = R.string.tips_assess_teacher;
    public static final int tips_assess_teacher_prove_lessons = R.string.tips_assess_teacher_prove_lessons;
    /**
     * The five level tips are separate ids with no ordering between them here. A caller turning a
     * score into a tip has to map each level to its own field.
     */
    public static final int tips_level_five = R.string.tips_level_five;
    public static final int tips_level_four = R.string.tips_level_four;
    public static final int tips_level_one = R.string.tips_level_one;
    public static final int tips_level_three = R.string.tips_level_three;
    public static final int tips_level_two = R.string.tips_level_two;
    /**
     * A pair with tips_satisfied for a two-way answer, independent of the five level tips.
     */
    public static final int tips_not_satisfied = R.string.tips_not_satisfied;
    public static final int tips_satisfied = R.string.tips_satisfied;
}
