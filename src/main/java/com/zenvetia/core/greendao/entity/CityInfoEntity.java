/*
 * Holds the letter-grouped province list for the exam-plan location picker as plain Gson-filled
 * beans: an outer list of letter groups, each with its own list of id and name entries. No field
 * carries a name annotation, so each field name must match its JSON key for Gson to fill it.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/**
 * Provinces of the exam-plan location list grouped by first letter, read with Gson from
 * {"datas":[{"alifName":"A","addressList":[{"id":10,"name":"..."}]}]}.
 */
public class CityInfoEntity implements IKeepEntity {
    /**
     * Has no initializer, so a response without "datas" leaves it null, not empty.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * The nested bean classes are static, so Gson can build them without an outer instance.
     */
    public static class DatasBean {
        private String alifName;
        private List<AddressListBean> addressList;

        public String getAlifName() {
            return alifName;
        }

        public void setAlifName(String alifName) {
            this.alifName = alifName;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        public static class AddressListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
