/*
 * Shows the saved translation records in a list and sends typed text to the translation screen,
 * while the companion holds a shared language table sorted by pinyin. init installs the record
 * adapter and the button handler. onResume then calls loadData, which reads a JSON string through
 * SPUtils, pulls out its array, hands it to the adapter and switches between the list and the
 * empty view. The cast in loadData relies on init having installed the adapter before any resume.
 * The language table is built and sorted once, when the companion object is first used, and every
 * caller of getLanguageList gets that same mutable list.
 */
package com.bytedance.android.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditFastTranslationActivity
import com.bytedance.android.adapter.TranslationRecordAdapter
import com.bytedance.android.databinding.FragmentHomeConnectBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat

import org.json.JSONArray
import org.json.JSONObject

class AuditFragmentHome : AppBaseFragment<FragmentHomeConnectBinding>() {
    override fun init() {
        binding?.run {
            // The new adapter starts empty until loadData fills it. loadData casts
            // recyclerView.adapter back to TranslationRecordAdapter, so putting a different
            // adapter class here would break that cast.
            recyclerView.adapter = TranslationRecordAdapter(requireContext())
            doTranslation.setOnClickListener {
                // TextUtils.isEmpty is true only for null or zero-length text, so text made only
                // of spaces still opens the translation screen.
                if (TextUtils.isEmpty(translationText.text)) {
                    return@setOnClickListener
                }
                // The text is copied to a String at click time, so later edits to the field do not
                // change what was sent.
                AuditFastTranslationActivity.start(
                    requireContext(),
                    translationText.text.toString()
                )
            }
        }
    }

    private fun loadData() {
        // When nothing is stored yet, the default holds an empty array, which org.json accepts
        // even with the key unquoted. Stored text that is not valid JSON makes the constructor
        // throw, and nothing here catches it.
        val translationRecordStr =
            SPUtils.getInstance().getString("json_translation_record", "{jsonArray:[]}")
        val data = JSONObject(translationRecordStr).getJSONArray("jsonArray") ?: JSONArray()
        binding?.run {
            (recyclerView.adapter as TranslationRecordAdapter).updateData(data)
            // Exactly one of the list and the empty-state view is shown. With 3 records the list
            // is visible and notData is gone; with 0 records it is the reverse.
            recyclerView.visibility = if (data.length() > 0) View.VISIBLE else View.GONE
            notData.visibility = if (data.length() == 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Each pair is a language code followed by its Chinese display name, and only the display
         * name feeds the sort below.
         */
        private val LANGUAGE_LIST: ArrayList<Pair<String, String>> = arrayListOf(
            "zh" to "中文(简体)",
            "zh-Hant" to "中文(繁体)",
            "zh-Hant-hk" to "中文(香港繁体)",
            "zh-Hant-tw" to "中文(台湾繁体)",
            "tn" to "札那语",
            "vi" to "越南语",
            "iu" to "伊努克提图特语",
            "it" to "意大利语",
            "id" to "印尼语",
            "hi" to "印地语",
            "en" to "英语",
            "ho" to "希里莫图语",
            "he" to "希伯来语",
            "es" to "西班牙语",
            "el" to "现代希腊语",
            "uk" to "乌克兰语",
            "ur" to "乌尔都语",
            "tk" to "土库曼语",
            "tr" to "土耳其语",
            "ti" to "提格里尼亚语",
            "ty" to "塔希提语",
            "tl" to "他加禄语",
            "to" to "汤加语",
            "th" to "泰语",
            "ta" to "泰米尔语",
            "te" to "泰卢固语",
            "sl" to "斯洛文尼亚语",
            "sk" to "斯洛伐克语",
            "ss" to "史瓦帝语",
            "eo" to "世界语",
            "sm" to "萨摩亚语",
            "sg" to "桑戈语",
            "st" to "塞索托语",
            "sv" to "瑞典语",
            "ja" to "日语",
            "tw" to "契维语",
            "qu" to "奇楚瓦语",
            "pt" to "葡萄牙语",
            "pa" to "旁遮普语",
            "no" to "挪威语",
            "nb" to "挪威布克莫尔语",
            "nr" to "南恩德贝勒语",
            "my" to "缅甸语",
            "bn" to "孟加拉语",
            "mn" to "蒙古语",
            "mh" to "马绍尔语",
            "mk" to "马其顿语",
            "ml" to "马拉亚拉姆语",
            "mr" to "马拉提语",
            "ms" to "马来语",
            "lu" to "卢巴卡丹加语",
            "ro" to "罗马尼亚语",
            "lt" to "立陶宛语",
            "lv" to "拉脱维亚语",
            "lo" to "老挝语",
            "kj" to "宽亚玛语",
            "hr" to "克罗地亚语",
            "kn" to "坎纳达语",
            "ki" to "基库尤语",
            "cs" to "捷克语",
            "ca" to "加泰隆语",
            "nl" to "荷兰语",
            "ko" to "韩语",
            "ht" to "海地克里奥尔语",
            "gu" to "古吉拉特语",
            "ka" to "格鲁吉亚语",
            "kl" to "格陵兰语",
            "km" to "高棉语",
            "lg" to "干达语",
            "kg" to "刚果语",
            "fi" to "芬兰语",
            "fj" to "斐济语",
            "fr" to "法语",
            "ru" to "俄语",
            "ng" to "恩敦加语",
            "de" to "德语",
            "tt" to "鞑靼语",
            "da" to "丹麦语",
            "ts" to "聪加语",
            "cv" to "楚瓦什语",
            "fa" to "波斯语",
            "bs" to "波斯尼亚语",
            "pl" to "波兰语",
            "bi" to "比斯拉玛语",
            "nd" to "北恩德贝勒语",
            "ba" to "巴什基尔语",
            "bg" to "保加利亚语",
            "az" to "阿塞拜疆语",
            "ar" to "阿拉伯语",
            "af" to "阿非利堪斯语",
            "sq" to "阿尔巴尼亚语",
            "ab" to "阿布哈兹语",
            "os" to "奥塞梯语",
            "ee" to "埃维语",
            "et" to "爱沙尼亚语",
            "ay" to "艾马拉语",
            "lzh" to "中文（文言文）",
            "am" to "阿姆哈拉语",
            "ckb" to "中库尔德语",
            "cy" to "威尔士语",
            "gl" to "加利西亚语",
            "ha" to "豪萨语",
            "hy" to "亚美尼亚语",
            "ig" to "伊博语",
            "kmr" to "北库尔德语",
            "ln" to "林加拉语",
            "nso" to "北索托语",
            "ny" to "齐切瓦语",
            "om" to "奥洛莫语",
            "sn" to "绍纳语",
            "so" to "索马里语",
            "sr" to "塞尔维亚语",
            "sw" to "斯瓦希里语",
            "xh" to "科萨语",
            "yo" to "约鲁巴语",
            "zu" to "祖鲁语",
            "bo" to "藏语",
            "nan" to "闽南语",
            "wuu" to "吴语",
            "yue" to "粤语",
            "cmn" to "西南官话",
            "ug" to "维吾尔语",
            "fuv" to "尼日利亚富拉语",
            "hu" to "匈牙利语",
            "kam" to "坎巴语",
            "luo" to "肯尼亚语",
            "rw" to "基尼阿万达语",
            "umb" to "卢欧语",
            "wo" to "沃洛夫语"
        ).apply {
            // This runs once, during companion initialization. compareValues on the converted
            // strings gives plain lexicographic order, so a name whose pinyin starts with "a"
            // comes before one starting with "b". Each comparison builds fresh default output
            // formats and converts both names again, with no caching.
            if (size > 1) {
                // Order by the converted form of each display name
                sortWith { o, o1 ->
                    compareValues(
                        PinyinHelper.toHanYuPinyinString(o.second, HanyuPinyinOutputFormat().apply { restoreDefault() }, "", false),
                        PinyinHelper.toHanYuPinyinString(o1.second, HanyuPinyinOutputFormat().apply { restoreDefault() }, "", false)
                    )
                }
            }

        }

        /**
         * Returns the list itself, not a copy, so any caller that adds, removes or reorders
         * entries changes it for every other caller.
         */
        fun getLanguageList(): ArrayList<Pair<String, String>> {
            return LANGUAGE_LIST
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up records saved while this fragment was not in the
        // foreground.
        loadData()
    }

    /**
     * container is not passed to inflate, so the root view is inflated without parent layout
     * params.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeConnectBinding =
        FragmentHomeConnectBinding.inflate(inflater)
}
