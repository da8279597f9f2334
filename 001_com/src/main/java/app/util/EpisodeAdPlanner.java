package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import logging.Logger2;

public abstract class EpisodeAdPlanner {
    /**
     * 返回插入广告的集数列表
     *
     * @param avgNum            当前的集数
     * @param videoCount        总集数
     * @param videoInterval     解锁视频间隔（例如 2 表示每隔 2 集解锁一次）
     * @param adInterval        插入广告的间隔（例如 3 表示每隔 3 集插入一个广告）
     * @param adSkipEpisodes    前 X 集固定不显示广告
     * @return 返回插入广告的集数列表
     */
    public static List<Integer> getAdFreeEpisodes(int avgNum, int videoCount, int videoInterval, int adInterval, int adSkipEpisodes) {
        // 打印日志
        Logger2.info("解锁","配置短剧广告数： 当前集数 = " + avgNum + " 总集数 = " + videoCount + " 解锁视频间隔 = "
                + videoInterval + " 插入广告间隔 = " + adInterval + " 前X集固定不显示广告 = " + adSkipEpisodes);


        // 获取所有插入广告集数的列表
        List<Integer> adPlaylist = getAdCandidates(videoCount, adInterval, adSkipEpisodes);

        // 获取解锁位置前后紧挨着的集数
        Set<Integer> adjacentEpisodes = getAdjacentIndexes(videoCount, videoInterval);

        // 从广告集数列表中去除与解锁位置紧挨着的集数
        List<Integer> adFreeEpisodes = new ArrayList<>();
        // Keeps candidates only when they are not next to an unlock position.
        for (int episode : adPlaylist) {
            if (adjacentEpisodes.contains(episode)) {
                continue;
            }
            adFreeEpisodes.add(episode);
        }

        // Candidates are already ascending, so sorting keeps that order.
        Collections.sort(adFreeEpisodes);
        return adFreeEpisodes;
    }

    /**
     * 返回所有与解锁位置前后紧挨着的集数
     *
     * @param videoCount        总集数
     * @param videoInterval     解锁视频间隔（例如 2 表示每隔 2 集解锁一次）
     * @return 返回所有与解锁位置前后紧挨着的集数
     */
    public static Set<Integer> getAdjacentIndexes(int videoCount, int videoInterval) {
        Set<Integer> adjacentIndexes = new HashSet<>();
        List<Integer> adInsertPositions = new ArrayList<>();

        // 计算解锁视频位置
        for (int i = videoInterval; i <= videoCount; i += videoInterval) {
            adInsertPositions.add(i);
        }

        // 处理解锁位置的前一集及后两集（索引）
        for (int adIndex : adInsertPositions) {
            // 前一个位置的索引
            if (adIndex - 1 >= 1 && adIndex - 1 < videoCount) {
                adjacentIndexes.add(adIndex - 1);
            }

            // 当前解锁位置
            if (adIndex < videoCount) {
                adjacentIndexes.add(adIndex);
            }

            // 后一个位置的索引
            if (adIndex + 1 < videoCount) {
                adjacentIndexes.add(adIndex + 1);
            }

            // 第二个后位置的索引
            if (adIndex + 2 < videoCount) {
                adjacentIndexes.add(adIndex + 2);
            }
        }

        return adjacentIndexes;
    }

    /**
     * 返回所有插入广告集数的列表
     *
     * @param videoCount        总集数
     * @param videoInterval     插入广告的间隔（例如 3 表示每隔 3 集插入一个广告）
     * @param adSkipEpisodes    前 X 集固定不显示广告
     * @return 返回所有插入广告集数的列表
     */
    public static List<Integer> getAdCandidates(int videoCount, int videoInterval, int adSkipEpisodes) {
        List<Integer> adCandidates = new ArrayList<>();

        // 计算可以插入广告的集数（候选广告位置）
        for (int i = adSkipEpisodes + 1; i < videoCount; i += videoInterval) {
            adCandidates.add(i);
        }

        return adCandidates;
    }

}
