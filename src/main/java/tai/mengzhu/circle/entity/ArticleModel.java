/*
 * Represents one article entry as a title, an image address, an optional description and a content
 * path, and supplies a fixed catalogue of ten entries built from literal text. The four fields are
 * public and mutable, so callers read and change them directly rather than through accessors.
 * Implementing Serializable lets whole entries, or lists of them, be written with standard Java
 * serialization.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {

    public String title;
    public String img;
    public String des;
    /**
     * In the getData1 entries this holds a relative text-file path such as 排盘/1.txt, not a web
     * address.
     */
    public String url;

    /**
     * Leaves des unset, so it stays null; code that shows the description must allow for that.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * All ten getData1 entries use this constructor, so every built-in entry has a non-null
     * description.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Builds a new ArrayList on every call, so a caller may add, remove or reorder entries without
     * affecting the next call. The order is fixed, and each entry's path number is its index plus
     * one: index 0 maps to 1.txt and index 9 maps to 10.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("《易经》的基本理念：阴阳哲学与五行学说", "https://pics0.baidu.com/feed/adaf2edda3cc7cd92b685c0c37f04932ba0e9198.jpeg@f_auto?token=356b3ef59b4c4ad38abe951a0c6c19ac", "阴阳哲学和五行学说是《易经》的核心思想，揭示了宇宙和人生的奥秘，也为人们提供了处理人际关系、规划人生道路的启示。通过学习和运用这些理念，我们可以更好地理解世界和自己，保持内心的平和与宁静，应对生活中的挑战和困境，实现自我成长和提升。", "排盘/1.txt"));
        list.add(new ArticleModel("五行基础知识全解", "https://pics3.baidu.com/feed/adaf2edda3cc7cd9e2b555fc06145632b80e9119.jpeg@f_auto?token=0c6d5f72a58d6ad495477c415270fcb4", "五行包括金、木、水、火、土，它们之间相生相克，对应天干、地支、方位、季节、味觉、颜色、时辰等。五行及天干有各自的阴阳五行属性，遵循相生相克相合相冲的规则。十二地支配生肖和月建，也有相冲和三合局的关系。", "排盘/2.txt"));
        list.add(new ArticleModel("中医基础之五行篇", "https://pics1.baidu.com/feed/91ef76c6a7efce1b0f23569ad11721d2b48f652d.jpeg@f_auto?token=8eadd41ad3ed02fccc928a8e69f89ec0", "本文总结中医五行理论基础知识，尝试统一阴阳五行学说，着重注解意象思维，及尽可能的把中国传统文化融入中医基础理论之中。", "排盘/3.txt"));
        list.add(new ArticleModel("专业老师详解阴阳、五行、天干地支之间的关系及存在状态", "https://pics0.baidu.com/feed/dc54564e9258d109254f48ea84eb2ab46d814d7d.png@f_auto?token=dd826c394ba0ae17815565fbaed08965", "什么是阴阳？太极生两仪，这个两仪即为阴阳。阴阳是对事物的属性描述，任何事物都具有阴阳两面性。阴是收敛，阳是生发。任何事物都是在阴阳的对立统一之中，及阴中有阳，阳中有阴。阴阳也有无限的层次性，可以无限放大，也可以精妙入微。", "排盘/4.txt"));
        list.add(new ArticleModel("五行，天干地支，十神，命运局之阴阳划分，命理学基础知识", "https://pics2.baidu.com/feed/bf096b63f6246b6061dc373089ecd340500fa241.jpeg@f_auto?token=3838e6191302118541a724a073f3d0e7", "木火为阳，再分则火为老阳，木为少阳，所以春夏木强火多时，则阳壮木渴，要水滋。", "排盘/5.txt"));
        list.add(new ArticleModel("阴阳五行究竟是什么？", "https://pics6.baidu.com/feed/f31fbe096b63f624252f8dff917d89f41b4ca3a5.jpeg@f_auto?token=f8e52e08e73d2589fe74bf6d7ecb5199", "在古老的中国哲学中，阴阳五行是一种基本的宇宙观和生命观。本文将从三个方面深入探讨阴阳五行的内涵、历史渊源以及现代科学的应用。", "排盘/6.txt"));
        list.add(new ArticleModel("易学基础｜深入解析九宫八卦", "https://img1.baidu.com/it/u=549099996,358938769&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "乾象征着天，代表着太阳，它体现了天的功能、意识和刚健的特性。同时，它也与冰、雹、霰等自然现象相联系。在家庭中，乾卦代表父亲、大人、老人和长辈；在社会层面，它象征着名人、公门人和宦官。", "排盘/7.txt"));
        list.add(new ArticleModel("探索九宫八卦的奥秘与人体健康", "https://img0.baidu.com/it/u=1518149705,2007931151&fm=253&fmt=auto&app=120&f=JPEG?w=524&h=500", "九宫，包括乾宫、坎宫、艮宫、震宫、中宫、巽宫、离宫、坤宫和兑宫。其中，乾、坎、艮、震四宫属阳，巽、离、坤、兑四宫属阴。每一宫都蕴含着独特的象征意义。", "排盘/8.txt"));
        list.add(new ArticleModel("你知道“九宫八卦牌”结构是什么吗", "https://pics3.baidu.com/feed/8326cffc1e178a82ea14694f99206e80a877e8e1.jpeg@f_auto?token=f9dc5d6f5e42008b2855f1e1c7aa169e", "如果你打算往藏饰深水里走一走，深入的了解我们的西藏文化以及西藏的文玩。我们就要好好的看下这篇九宫八卦牌的文章。", "排盘/9.txt"));
        list.add(new ArticleModel("九宫八卦风水图解全攻略", "https://pic.rmb.bdstatic.com/bjh/news/63f1396c5a44c851bbd2f35f9f6f0943.png", "九宫，这一概念源自中国传统文化，涵盖了乾宫、坎宫、艮宫、震宫、中宫、巽宫、离宫、坤宫以及兑宫九个区域。在奇门遁甲的体系中，九宫象征着大地，作为奇门遁甲的根基，它们是固定且不动的。相较于天、人、神三盘，地盘以其独特的不动性，承载着坐山的重要角色。", "排盘/10.txt"));
        return list;
    }

}
