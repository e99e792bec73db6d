/*
 * Builds two configuration objects, each from a JSON text stored in this file. The first read of
 * config1 or config2 runs its lazy block. That block passes the matching private string to the
 * mapper from JsonMapper.getInstance(), casts the result to ConfigData and keeps the first element
 * of its resp list as a ConfigModel. Later reads return that cached object without parsing again.
 * The two properties do not read each other, so they can be read in any order. The two strings are
 * plain private values, set when the file's top-level properties are initialized.
 */
package com.raldeza.player.data.model

import app.adapter.JsonMapper

// Each config is parsed lazily from its bundled JSON; the first entry of resp is used.
val config1 by lazy {
    // The lazy block is needed here, not only for deferral. Top-level values are initialized in
    // textual order, so an eager config1 would read local1 before it is assigned and hand fromJson
    // a null text. Kotlin's default lazy mode is synchronized, so concurrent first reads run this
    // block once. If the block throws, no value is stored and the next read of config1 runs it
    // again.
    val data = JsonMapper.getInstance().fromJson(local1, ConfigData::class.java) as ConfigData
    // firstOrNull yields null when resp is empty. Casting that null to the non-null ConfigModel
    // type throws, so an empty list fails at the first read of config1 instead of producing a null
    // property. Both texts in this file carry exactly one resp entry, so nothing is dropped today.
    data.resp.firstOrNull() as ConfigModel
}
/**
 * Repeats config1's steps against local2 with its own lazy holder. Reading config2 never parses
 * local1, and a failure here leaves config1 unaffected.
 */
val config2 by lazy {
    // The same ConfigData cast applies. This text holds many more placements than local1, so the
    // resulting ConfigModel's ad list is longer, and its scalar fields differ where the texts
    // differ.
    val data = JsonMapper.getInstance().fromJson(local2, ConfigData::class.java) as ConfigData
    data.resp.firstOrNull() as ConfigModel
}

/**
 * Two ad placements, cl_open and ho_open, each with a single source of adCate op and weightRate
 * 10. Both placements set closeAdv true, and ho_open's source sets ht_itv_nmb and ga_ht_itv_nmb to
 * 60. The placements are followed by flat scalar settings shared by name with local2. trimIndent
 * removes the two-space margin common to every line, so the text starts at the opening brace. Only
 * config1's block reads this value.
 */
private val local1 = """
{
  "returnMsg": "success",
  "resp": [{
    "tm_fdb": 99,
    "adConfigList": [
      {
        "advPlace": "cl_open",
        "closeAdv": true,
        "adSources": [
          {
            "adNumber": "YOUR_AD_UNIT_ID_1",
            "closeSize": 0,
            "adCate": "op",
            "pre_nmb": -1,
            "ga_pre_nmb": -1,
            "weightRate": 10
          }
        ]
      },
      {
        "advPlace": "ho_open",
        "closeAdv": true,
        "adSources": [
          {
            "adNumber": "YOUR_AD_UNIT_ID_1",
            "closeSize": 0,
            "adCate": "op",
            "ht_itv_nmb": 60,
            "ga_ht_itv_nmb": 60,
            "pre_nmb": -1,
            "ga_pre_nmb": -1,
            "weightRate": 10
          }
        ]
      }
    ],
    "ep_tf_code": "EP_TOKEN_1-EP_TOKEN_2-EP_TOKEN_3-EP_TOKEN_4-EP_TOKEN_5",
    "of_ps_hr": true,
    "ntf_gud_of": 1,
    "tm_scn": 15,
    "cnt_ps_cl": "7-4",
    "rct_cnt": 20,
    "of_ps_bhv": true,
    "begin_time": 15,
    "scn_lt_u": 10,
    "ntr_swt": true,
    "cnt_hm": 20,
    "ps_abd_tm": 72,
    "ck_tf_rangle": "0.03,1,0-0.05,1,0-0.1,1,0-0.11,2,0",
    "clr_wf": 3,
    "ytb_dsp_cnt": 5,
    "ck_tf_code": "CK_TOKEN_1-CK_TOKEN_2-CK_TOKEN_3-CK_TOKEN_4",
    "ep_tf_rangle": "0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0",
    "ast_get_time": 60,
    "stg_sth": 0,
    "of_ps_rte": true,
    "cnt_th": 0,
    "ep_pre": 0
  }],
  "returnStatus": 200
}
""".trimIndent()

/**
 * This text is indented with tabs. trimIndent strips them too, because it removes any shared
 * leading whitespace, not just spaces. It lists nine placements: ufo, cl_open, ho_open, ngdcp,
 * yqcp, ncp, backcp, kaecp and dlcp. Each has two sources, adCate ins then fn. Their weightRate
 * pair is 10 and 9, except ufo, which has 2 and 1 and is the only placement with closeAdv false.
 * Besides every key local1 has, it adds nt_bh_cnt, ps_cnt, pt_itv, js_tm, ac_tm, wm_tm and sr_ul.
 * It sets ntr_swt to false where local1 has true, and ho_open's ht_itv_nmb is 15 instead of 60.
 */
private val local2 = """
{
	"returnMsg": "success",
	"resp": [{
		"tm_fdb": 99,
		"adConfigList": [
			{
				"advPlace": "ufo",
				"closeAdv": false,
				"adSources": [
					{
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"closeSize": 0,
						"adCate": "ins",
						"ggjzqj": "0,999999",
						"weightRate": 2,
						"va_cty": "us"
					},
					{
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"closeSize": 0,
						"adCate": "fn",
						"ggjzqj": "0,999999",
						"weightRate": 1,
						"va_cty": "us"
					}
				]
			},
			{
				"advPlace": "cl_open",
				"closeAdv": true,
				"adSources": [
					{
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 0,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"adCate": "ins",
						"pre_nmb": 0,
						"weightRate": 10,
						"mt_ck_bkgd": false,
						"mt_ck_button": 20
					},
					{
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 0,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"adCate": "fn",
						"pre_nmb": 0,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "ho_open",
				"closeAdv": true,
				"adSources": [
					{
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"adCate": "ins",
						"zs_sx": "1,99999",
						"ht_itv_nmb": 15,
						"ga_ht_itv_nmb": 15,
						"ggjzqj": "0,999999",
						"pre_nmb": 1,
						"ga_pre_nmb": 1,
						"weightRate": 10
					},
					{
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ht_itv_nmb": 15,
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 1,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"adCate": "fn",
						"ga_ht_itv_nmb": 15,
						"pre_nmb": 1,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "ngdcp",
				"closeAdv": true,
				"adSources": [
					{
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"adCate": "ins",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"pre_nmb": 0,
						"ga_pre_nmb": 0,
						"weightRate": 10
					},
					{
						"closeSize": 0,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 0,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 0,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "yqcp",
				"closeAdv": true,
				"adSources": [
					{
						"itv_nmb": 5,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 4,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"adCate": "ins",
						"pre_nmb": 4,
						"weightRate": 10,
						"ga_itv_nmb": 5
					},
					{
						"itv_nmb": 5,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 4,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 4,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"ga_itv_nmb": 5,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "ncp",
				"closeAdv": true,
				"adSources": [
					{
						"itv_nmb": 5,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 4,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"adCate": "ins",
						"pre_nmb": 4,
						"weightRate": 10,
						"ga_itv_nmb": 5
					},
					{
						"itv_nmb": 5,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 4,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 4,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"ga_itv_nmb": 5,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "backcp",
				"closeAdv": true,
				"adSources": [
					{
						"itv_nmb": 7,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 5,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"adCate": "ins",
						"pre_nmb": 5,
						"weightRate": 10,
						"ga_itv_nmb": 7
					},
					{
						"itv_nmb": 7,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 5,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 5,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"ga_itv_nmb": 7,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "kaecp",
				"closeAdv": true,
				"adSources": [
					{
						"itv_nmb": 7,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 5,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"adCate": "ins",
						"pre_nmb": 5,
						"weightRate": 10,
						"ga_itv_nmb": 7
					},
					{
						"itv_nmb": 7,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 5,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 5,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"ga_itv_nmb": 7,
						"mt_ck_button": 20
					}
				]
			},
			{
				"advPlace": "dlcp",
				"closeAdv": true,
				"adSources": [
					{
						"itv_nmb": 2,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 0,
						"adNumber": "YOUR_AD_UNIT_ID_2",
						"ft_ds": 1,
						"adCate": "ins",
						"pre_nmb": 0,
						"weightRate": 10,
						"ga_itv_nmb": 2
					},
					{
						"itv_nmb": 2,
						"closeSize": 0,
						"mx_lt": 1111,
						"fuction": "0.8,0,0,0",
						"zs_sx": "1,99999",
						"ggjzqj": "0,999999",
						"ga_pre_nmb": 0,
						"ga_ck_button": 18,
						"ga_ck_nbk": false,
						"ck_button": 16,
						"adNumber": "YOUR_AD_UNIT_ID_3",
						"ft_ds": 1,
						"adCate": "fn",
						"pre_nmb": 0,
						"weightRate": 9,
						"mt_ck_bkgd": false,
						"ga_itv_nmb": 2,
						"mt_ck_button": 20
					}
				]
			}
		],
		"ep_tf_code": "EP_TOKEN_1-EP_TOKEN_2-EP_TOKEN_3-EP_TOKEN_4-EP_TOKEN_5",
		"of_ps_hr": true,
		"tm_scn": 15,
		"cnt_ps_cl": "7-4",
		"rct_cnt": 20,
		"nt_bh_cnt": 10,
		"ps_cnt": 7,
		"ck_tf_code": "CK_TOKEN_1-CK_TOKEN_2-CK_TOKEN_3-CK_TOKEN_4",
		"ep_tf_rangle": "0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0",
		"pt_itv": 90,
		"ntf_gud_of": 1,
		"js_tm": 25,
		"of_ps_bhv": true,
		"begin_time": 15,
		"scn_lt_u": 10,
		"ntr_swt": false,
		"cnt_hm": 20,
		"ps_abd_tm": 72,
		"ck_tf_rangle": "0.03,1,0-0.05,1,0-0.1,1,0-0.11,2,0",
		"clr_wf": 3,
		"ac_tm": 25,
		"ytb_dsp_cnt": 5,
		"ast_get_time": 60,
		"stg_sth": 0,
		"of_ps_rte": true,
		"wm_tm": 25,
		"cnt_th": 0,
		"sr_ul": 8,
		"ep_pre": 0
	}],
	"returnStatus": 200
}
""".trimIndent()
