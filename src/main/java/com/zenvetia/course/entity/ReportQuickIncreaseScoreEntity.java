package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A first-level knowledge node of the score-raising list with its nodes and the score the
 * student may gain.
 */
public class ReportQuickIncreaseScoreEntity implements IKeepEntity {

    private String firstLevelNodeName;
    private double estimateIncreaseScore;
    private List<LastLevelNodeListEntity> lastLevelNodeList;

    public String getFirstLevelNodeName() {
        return firstLevelNodeName;
    }

    public double getEstimateIncreaseScore() {
        return estimateIncreaseScore;
    }

    public List<LastLevelNodeListEntity> getLastLevelNodeList() {
        return lastLevelNodeList;
    }

    /**
     * Parses the nodes of a list chosen by frequency (byFrequency true), whose nodes carry their
     * mastery, or of a list chosen by mastery, whose nodes carry their frequency; either goes
     * into lastLevelNodeMastery. A null array gives an empty list.
     */
    public static List<ReportQuickIncreaseScoreEntity> getReportQuickForService(JSONArray array, boolean byFrequency) {
        List<ReportQuickIncreaseScoreEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            ReportQuickIncreaseScoreEntity entity = new ReportQuickIncreaseScoreEntity();
            entity.firstLevelNodeName = obj.optString("firstLevelNodeName");
            entity.estimateIncreaseScore = obj.optDouble("estimateIncreaseScore", 0);
            entity.lastLevelNodeList = new ArrayList<>();
            JSONArray nodes = obj.optJSONArray("lastLevelNodeList");
            for (int j = 0; nodes != null && j < nodes.length(); j++) {
                JSONObject n = nodes.optJSONObject(j);
                if (n == null) continue;
                LastLevelNodeListEntity node = new LastLevelNodeListEntity();
                node.setLastLevelNodeId(n.optInt("lastLevelNodeId"));
                node.setLastLevelNodeName(n.optString("lastLevelNodeName"));
                node.setLastLevelNodeMastery(byFrequency ? n.optInt("lastLevelNodeMastery")
                        : n.optInt("lastLevelNodeFrequentness"));
                entity.lastLevelNodeList.add(node);
            }
            list.add(entity);
        }
        return list;
    }
}
