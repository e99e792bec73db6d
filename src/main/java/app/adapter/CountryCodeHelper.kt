package app.adapter

import app.core.AppContext
import android.content.Context
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Works out a two-letter country code from the carrier, then the SIM, then the default locale.
 */
object CountryCodeHelper {
    //求出来运营商所在的国家代码
    private val operatorCountryMap: Map<String, String> by lazy {
        // Keys are MCC+MNC strings of 5 or 6 digits, and lookup is exact string equality. Some
        // keys appear twice. mapOf keeps the later entry, and each repeated key maps to the same
        // country either way. The map is built on first access.
        mapOf(
            "25005" to "AM",    // ArmenTel 亚美尼亚
            "24599" to "BD",    // Citycell    孟加拉国
            "24601" to "BD",    // Aktel   孟加拉国
            "24602" to "BD",    // TeletalkBD（测试）
            "24603" to "BD",    // TeletalkBD（测试）
            "24701" to "BT",    // Tashnet
            "21318" to "BA",    // BH Mobile
            "62402" to "CF",    // TeleCel Centraficaine De Telecom (TCT)
            "62403" to "CF",    // Ntel
            "63210" to "CW",    // Curacao Telecom Company
            "62204" to "GM",    // Gamcel
            "45608" to "KH",    // My Mobile
            "42702" to "HR",    // VIPNET
            "46610" to "LA",    // Tigo
            "25914" to "MD",    // Eventis Mobile
            "25905" to "MD",    // Moldtelecom
            "13100" to "FM",    // MICRONESIA (Store and Save)
            "25501" to "UA",    // UA
            "25502" to "UA",    // UA
            "26601" to "GI",    // GI
            "26001" to "PL",    // Aero2
            "23402" to "GB",    // GB
            "40002" to "JO",    // Orange
            "48002" to "VN",    // VN
            "41030" to "PK",    // PK
            "44089" to "JP",    // JP
            "45000" to "KR",    // KR
            "45001" to "KR",    // KR
            "45006" to "KR",    // KR
            "25503" to "UA",    // Kyivstar,UA
            "25506" to "UA",    // UA
            "28401" to "BG",    // B-Mobile,BG
            "28405" to "BG",    // Vivacom,BG
            "28601" to "TR",    // Turkcell,TR
            "28602" to "TR",    // TurkTelekom,TR
            "28603" to "TR",    // Aycell,TR
            "28604" to "TR",    // Telsim,TR
            "28605" to "TR",    // Avea,TR
            "28002" to "LI",    // LI
            "28201" to "GE",    // GE
            "20408" to "NL", // NL OneWireless ONE
            "20610" to "BE", // BE Orange
            "20620" to "BE", // BE Bouygues 784    21
            "21301" to "ES", // ES MoyèVil 785    33
            "26201" to "DE", // DE DEAG 786    98
            "26200" to "DE", // DE T-D1 787    35
            "26203" to "DE", // DE E-Plus 788    39
            "24415" to "FI", // FIFin 789    249
            "22001" to "CH", // CH Swisscom 790    214
            "45406" to "VN", // VN Mobi 791    34
            "45411" to "VN", // VN Hanoitel 792    34
            "46501" to "TW", // TW Far EasTone 793    29
            "46502" to "TW", // TW Far EasTone 794    29
            "46503" to "TW", // TW Far EasTone 795    29
            "46601" to "TW", // TW Taiwan Mobile Co., Ltd 796    33
            "46602" to "TW", // TW Taiwan Mobile Co., Ltd 797    33
            "46603" to "TW", // TW Taiwan Mobile Co., Ltd 798    33
            "46605" to "TW", // TW Chungwa 799    37
            "46603" to "TW", // TW GSM 800    20
            "46606" to "TW", // TW KG Telecom 801    21
            "46607" to "TW", // TW VIBO Telecom 802    23
            "46688" to "TW", // TW KG Telecom 803    21
            "46692" to "TW", // TW Chungwa 804    37
            "46693" to "TW", // TW Mobitai 805    29
            "46697" to "TW", // TW TWN 806    38
            "46699" to "TW", // TW TransAsia 807    29
            "25202" to "RU", // RU 808    25
            "25203" to "RU", // RU 809    25
            "26633" to "MT", // MT 810    21
            "27602" to "AL", // AL 811    223
            "27633" to "AL", // AL 812    223
            "25701" to "BY", // BY 813    226
            "43201" to "IR", // IR MCI 814    258
            "43411" to "IN", // IN 815    40
            "41001" to "PK", // PK Mobilink 816    69
            "41007" to "PK", // PK Warid 817    69
            "50213" to "MY", // MY 818    311
            "52001" to "TH", // TH AIS 819    221
            "73801" to "BR", // BR 820    215
            "73802" to "BR", // BR 821    215
            "73810" to "BR", // BR 822    215
            "73820" to "BR", // BR 823    215
            "73824" to "BR", // BR 824    215
            "74401" to "PY", // PY 825    238
            "74404" to "PY", // PY 826    238
            "74003" to "GF", // GF 827    340
            "74000" to "EC", // EC MoviStar 828    80
            "74001" to "EC", // EC MoviStar 829    80
            "74002" to "EC", // EC Digitel 830    80
            "72605" to "BO", // BO 831    212
            "72807" to "BO", // BO 832    212
            "72404" to "BR", // BR UNIFON 833    79
            "73003" to "CL", // CL Claro 834    265
            "73009" to "CL", // CL Entel PCS 835    265
            "72410" to "BR", // BR UNIFON 836    79
            "74601" to "PE", // PE TIM Celular 837    301
            "74602" to "PE", // PE Claro 838    301
            "71006" to "CR", // CR MOVISTAR 839    131
            "70404" to "GT", // GT MOVISTAR 840    228
            "74806" to "EC", // EC CLARO 841    313
            "23421" to "GB", // GB Airwave Solutions 842    5
            "72410" to "BR", // BR UNIFON 843    79
            "23203" to "AT", // AT A1 844    317
            "23204" to "AT", // AT AT-ORANGE 845    317
            "23207" to "AT", // AT T-Mobile 846    317
            "23209" to "AT", // AT Three 847    317
            "25010" to "BA", // BA M-Tel 848    492
            "28407" to "BG", // BG GloBul 849    423
            "46003" to "CN", // CN China Telecom 850    323
            "23005" to "CZ", // CZ RadioMobil 851    390
            "23008" to "CZ", // CZ 852    390
            "23102" to "EE", // EE 853    517
            "23103" to "EE", // EE 854    517
            "20820" to "FR", // FR Bouygues Telecom 855    217
            "22003" to "IT", // IT 856    161
            "25099" to "KZ", // KZ Activ 857    230
            "24702" to "LV", // LV LMT 858    333
            "23430" to "GB", // GB 3 859    228
            "23431" to "GB", // GB 3 860    228
            "23432" to "GB", // GB UBICALL 861    5
            "23433" to "GB", // GB T-Mobile 862    228
            "23434" to "GB", // GB T-Mobile 863    228
            "20205" to "GR", // GR STET-H 864    217
            "21601" to "HU", // HU Pannon GSM 865    358
            "27201" to "IE", // IE eMobile (NTL) 866    245
            "27203" to "IE", // IE Meteor 867    245
            "27205" to "IE", // IE Vodafone 868    245
            "27207" to "IE", // IE TMobile 869    245
            "27211" to "IE", // IE Tesco Mobile 870    245
            "27214" to "IE", // IE 871    245
            "22201" to "IT", // IT 872    161
            "22202" to "IT", // IT 873    161
            "22205" to "IT", // IT 874    161
            "22298" to "IT", // IT 875    161
            "28001" to "CY", // CY 876    294
            "24412" to "FI", // FI 877    249
            "24407" to "FI", // FI 878    249
            "22610" to "RO", // RO Cosmote 879    229
            "20416" to "NL", // NL Vodafone 880    204
            "20420" to "NL", // NL 881    204
            "22801" to "CH", // CH Orange 882    228
            "20810" to "FR", // FR Bouygues Telecom 883    208
            "21304" to "ES", // ES 884    33
            "21405" to "ES", // ES Euskaltel 885    33
            "21910" to "HR", // HR 886    22
            "21201" to "GR", // GR Cosmote 887    43
            "25502" to "UA", // UA 888    84
            "23205" to "AT", // AT AT-ORANGE 889    39
            "20416" to "NL", // NL Vodafone 890    0
            "21602" to "HU", // HU T-Mobile 891    212
            "28403" to "BG", // BG VIVACOM 892    423
            "25098" to "KZ", // KZ Altel 893    60
            "24201" to "NO", // NO 894    212
            "20404" to "NL", // NL Vodafone 895    255
            "20404" to "NL", // NL
            "20614" to "BE", // BE Bouygues 897    21
            "21305" to "ES", // ES Euskaltel 898    21
            "22805" to "CH", // CH Swisscom 899    21
            "20829" to "FR", // FR Orange 900    208
            "21403" to "ES", // ES AMENA 901    214
            "22210" to "IT", // IT Vodafone 902    172
            "28404" to "BG", // BG 903    423
            "25001" to "RU", // RU Vimpelcom 904    208
            "27202" to "IE", // IE EC Meteor 905    245
            "24403" to "FI", // FI 906    249
            "23202" to "AT", // AT A1 907    218
            "24491" to "NO", // NO 908    220
            "24405" to "FI", // FI 909    244
            "25003" to "RU", // RU Vimpelcom 910    250
            "25099" to "KZ", // KZ Beeline 911    224
            "22603" to "RO", // RO Orange 912    229
            "22801" to "CH", // CH
            "48008" to "VN", // VN GPC / VinaPhone 1075    32
            "47001" to "BD", // BD Banglalink
            "48001" to "VN", // VN Vietel
            "48004" to "VN", // VN S-Fone / Vinaphone China_Unicom
            "48005" to "VN", // VN Mobiphone China_Telecom
            "48003" to "VN", // VN Vinaphone]
            "311870" to "US", //AT&T CDMA
            "310030" to "US", //AT&T CDMA少有
            "310260" to "US",//T-Mobile
            "310004" to "US", //Verizon
            "310010" to "US", //MCI
            "310110" to "US", //EXCELL CELLULAR PARTNERSHIP CELLULAR
            "310150" to "US", //CINGULAR GSM
            "310120" to "US", //Sprint PCS
            "310370" to "US", //UNKNOWN GSM
            "310040" to "US", //Sprint
        )
    }

    /**
     * Sources are tried in order. First the operator table, then the SIM country ISO, then the
     * default locale's country. Table hits are upper case. simCountryIso is documented as lower
     * case and Locale country can be empty, so callers should not rely on the case or on a
     * non-empty result.
     */
    fun getCountryCode(): String {
        val context = AppContext.application()
        val operator = readNetworkOperator(context)
        // An empty operator string finds no entry, so an unreadable operator falls through to the
        // SIM.
        var countryCode = operatorCountryMap[operator]

        if (countryCode == null) {
            countryCode = readSimCountry(context)
            // simCountryIso is empty when no SIM is present or when reading it failed.
            if (countryCode.isEmpty()) {
                countryCode = Locale.getDefault().country
            }
        }
        return countryCode
    }

    /**
     * Returns "" instead of throwing when the telephony service is unavailable or access fails.
     */
    fun readSimCountry(context: ContextWrapper): String {
        try {
            val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tel.simCountryIso
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * The network operator is preferred. While roaming it reflects the visited network, which can
     * differ from the SIM's home operator. The SIM operator is used only when the network operator
     * is empty. Any exception yields "".
     */
    fun readNetworkOperator(context: ContextWrapper): String {
        try {
            val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //若拿不到用户当前网络信息，就尝试拿sim卡的
            return tel.networkOperator.takeUnless { it.isEmpty() } ?: tel.simOperator
        } catch (e: Exception) {
        }
        return ""
    }

}
